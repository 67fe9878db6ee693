package kotlin.jvm.internal;

import java.io.Serializable;

import app.common.NullChecks;

/**
 * Arity is fixed at construction. toString requires a non-null rendering.
 */
public abstract class l_2 implements i_2, Serializable {
    private final int arity;

    public l_2(int arity) {
        this.arity = arity;
    }

    @Override
    public String toString() {
        t.a.getClass();
        String rendered = u.a(this);
        NullChecks.checkExpressionValueIsNotNull(rendered, "renderLambdaToString(this)");
        return rendered;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
