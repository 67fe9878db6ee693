// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine): plain code letting the app run without it.
package com.reyun.solar.engine.identifier.appsetid;

import java.lang.reflect.Method;

/**
 * Reads the app set id. The platform's answer comes through a dynamic proxy of its callback, whose
 * calls land in a.
 */
public final class AppSetIdUtil {
    private AppSetIdUtil() {
    }

    public interface AppSetIdListener {
        /** The app set id for request requestId; null when the answer carried none. */
        void onAppSetId(long requestId, String appSetId);
    }

    /**
     * One call on the callback proxy: Object's own methods are answered for the proxy, any other
     * call is the answer, its first argument the id.
     */
    public static Object a(long requestId, AppSetIdListener listener, Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "AppSetIdCallback@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                Object id = args != null && args.length > 0 ? args[0] : null;
                listener.onAppSetId(requestId, id == null ? null : id.toString());
                return null;
        }
    }
}
