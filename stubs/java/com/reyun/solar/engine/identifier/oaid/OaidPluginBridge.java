// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine): plain code letting the app run without it.
package com.reyun.solar.engine.identifier.oaid;

import java.lang.reflect.Method;

/**
 * Bridge to the OAID plugin. The plugin answers through a dynamic proxy of its callback, whose
 * calls land in a.
 */
public final class OaidPluginBridge {
    private OaidPluginBridge() {
    }

    /**
     * One call on the callback proxy: Object's own methods are answered for the proxy, any other
     * call is the answer, its first argument the OAID.
     */
    public static Object a(long requestId, OnGetOaidListener listener, Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "OaidCallback@" + Integer.toHexString(System.identityHashCode(proxy));
            default:
                Object oaid = args != null && args.length > 0 ? args[0] : null;
                listener.onGetOaid(requestId, oaid == null ? null : oaid.toString());
                return null;
        }
    }
}
