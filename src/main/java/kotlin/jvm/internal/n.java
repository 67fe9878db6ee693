package kotlin.jvm.internal;

import kotlin.jvm.functions.Function0;

public abstract class n extends o_2 implements Function0 {
    public n(Object receiver) {
        super(receiver);
    }

    @Override
    public final app.reflect.ReflectedCallable computeReflected() {
        t.a.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        // This cast assumes the instance is a kotlinx.coroutines.internal.f_2. Any other subclass
        // throws ClassCastException here.
        return ((kotlinx.coroutines.internal.f_2) this).a();
    }
}
