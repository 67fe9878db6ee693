/*
 * Adapts a Callable into a Function0: invoke, inherited from Function0Reference, reaches
 * callReceiver, which calls the receiver.
 */
package kotlinx.coroutines.internal;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Function0Reference;

/**
 * A reference to call() of a bound Callable; invoking it as a Function0 calls it.
 */
public final class CallableCallReference extends Function0Reference {
    public CallableCallReference(Callable receiver) {
        super(receiver);
    }

    /** The Callable's result; a checked exception it throws comes wrapped in an IllegalStateException. */
    public final Object callReceiver() {
        try {
            return ((Callable) this.receiver).call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
