package app.core;

/**
 * A strategy chosen by the platform level (PlatformSupport.createStrategy).
 */
public abstract class StrategyBase {
}
