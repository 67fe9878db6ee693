package app.core;

/**
 * The strategy below API 34.
 */
public final class DefaultStrategy extends StrategyBase {
}
