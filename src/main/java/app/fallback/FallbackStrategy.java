package app.fallback;

import app.core.StrategyBase;

/**
 * The strategy from API 34 on, and where the API level is unknown.
 */
public final class FallbackStrategy extends StrategyBase {
}
