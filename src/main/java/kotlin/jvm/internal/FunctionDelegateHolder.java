/*
 * One-method interface giving callers the Function that an implementer forwards to.
 */
package kotlin.jvm.internal;

/**
 * Implementers return the Function that stands behind them.
 */
public interface FunctionDelegateHolder {
    kotlin.Function getFunctionDelegate();
}
