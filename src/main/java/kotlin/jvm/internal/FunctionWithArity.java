/*
 * Adds a parameter-count query to kotlin.Function; LambdaBase implements it with a fixed arity.
 */
package kotlin.jvm.internal;

/**
 * A Function that also reports how many parameters it takes.
 */
public interface FunctionWithArity<R> extends kotlin.Function<R> {
    int getArity();
}
