package kotlin.jvm.internal;

/**
 * A Function that also reports how many parameters it takes.
 */
public interface i_2 extends app.function.Function {
    int getArity();
}
