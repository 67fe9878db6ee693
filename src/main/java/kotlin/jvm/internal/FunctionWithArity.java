package kotlin.jvm.internal;

/**
 * A Function that also reports how many parameters it takes.
 */
public interface FunctionWithArity extends kotlin.Function {
    int getArity();
}
