package kotlin.jvm.internal;

import app.reflect.ReflectedCallable;

/**
 * A callable reference, bound to receiver (null when unbound).
 */
public abstract class o_2 implements ReflectedCallable {
    public final Object receiver;

    public o_2(Object receiver) {
        this.receiver = receiver;
    }

    /** The reflected form of this reference. */
    public abstract ReflectedCallable computeReflected();
}
