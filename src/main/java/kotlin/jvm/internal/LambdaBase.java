/*
 * Base for lambda objects that stores their parameter count and renders them as their function
 * type through NoReflectionFactory.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Arity is fixed at construction. toString requires a non-null rendering.
 */
public abstract class LambdaBase<R> implements FunctionWithArity<R>, Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public String toString() {
        ReflectionEntry.factory.getClass();
        // E.g. a lambda class implementing Function0<String> renders as
        // "Function0<java.lang.String>".
        String rendered = NoReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkExpressionValueIsNotNull(rendered, "renderLambdaToString(this)");
        return rendered;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
