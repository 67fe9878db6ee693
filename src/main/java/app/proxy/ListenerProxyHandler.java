/*
 * Forwards every call on a dynamic proxy to one of two static handlers chosen by `kind`, passing
 * the stored request id, listener and the call's arguments. Kind 0 casts the listener to
 * `AppSetIdUtil.AppSetIdListener`; any other kind casts it to `OnGetOaidListener`, so a mismatched
 * listener throws `ClassCastException` on the first call.
 */
package app.proxy;

import com.reyun.solar.engine.identifier.appsetid.AppSetIdUtil;
import com.reyun.solar.engine.identifier.oaid.OaidPluginBridge;
import com.reyun.solar.engine.identifier.oaid.OnGetOaidListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ListenerProxyHandler implements InvocationHandler {
    /**
     * Selects the handler: 0 for the `AppSetIdUtil` route, every other value for the
     * `OaidPluginBridge` route.
     */
    public final int kind;
    public final long requestId;
    public final Object listener;

    public ListenerProxyHandler(int kind, long requestId, Object listener) {
        this.kind = kind;
        this.requestId = requestId;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // The handler's return value becomes the proxy method's result.
        switch (kind) {
            case 0:
                return AppSetIdUtil.a(requestId, (AppSetIdUtil.AppSetIdListener) listener, proxy, method, args);
            default:
                return OaidPluginBridge.a(requestId, (OnGetOaidListener) listener, proxy, method, args);
        }
    }
}
