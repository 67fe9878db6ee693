package kotlin.jvm.internal;

/**
 * Implementers return the Function that stands behind them.
 */
public interface h_2 {
    app.function.Function getFunctionDelegate();
}
