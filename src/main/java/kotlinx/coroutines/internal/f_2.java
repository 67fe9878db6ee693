package kotlinx.coroutines.internal;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.n;

/**
 * A reference to call() of a bound Callable; invoking it as a Function0 calls it.
 */
public final class f_2 extends n {
    public f_2(Callable receiver) {
        super(receiver);
    }

    /** The Callable's result; a checked exception it throws comes wrapped in an IllegalStateException. */
    public final Object a() {
        try {
            return ((Callable) this.receiver).call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
