/*
 * Base for a zero-argument function reference bound to a receiver. It reports itself as its own
 * reflected callable and hands invoke to CallableCallReference.callReceiver.
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlinx.coroutines.internal.CallableCallReference;

public abstract class Function0Reference extends CallableReference implements Function0 {
    public Function0Reference(Object receiver) {
        super(receiver);
    }

    @Override
    public final KCallable computeReflected() {
        ReflectionEntry.factory.getClass();
        // The reflected callable is this object itself; touching the factory does not affect the
        // result.
        return this;
    }

    @Override
    public final Object invoke() {
        // This cast assumes the instance is a CallableCallReference. Any other subclass throws
        // ClassCastException here.
        return ((CallableCallReference) this).callReceiver();
    }
}
