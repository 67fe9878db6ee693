package kotlin.jvm.internal;

/**
 * Entry to reflection: a is the factory in use.
 */
public final class t {
    public static final u a = new u();

    private t() {
    }
}
