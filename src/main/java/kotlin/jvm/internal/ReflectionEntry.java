/*
 * Static holder of the single NoReflectionFactory that LambdaBase and Function0Reference use; it
 * cannot be instantiated.
 */
package kotlin.jvm.internal;

/**
 * Entry to reflection: factory is the one in use.
 */
public final class ReflectionEntry {
    public static final NoReflectionFactory factory = new NoReflectionFactory();

    private ReflectionEntry() {
    }
}
