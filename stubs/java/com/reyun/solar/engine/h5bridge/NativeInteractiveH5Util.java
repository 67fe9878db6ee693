// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine): plain code letting the app run without it.
package com.reyun.solar.engine.h5bridge;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Runs native methods an H5 page asks for.
 */
public final class NativeInteractiveH5Util {
    private NativeInteractiveH5Util() {
    }

    /**
     * Calls method on receiver with the page's argument (or with none when it takes none). A
     * failing call is logged, so a page can't crash the app.
     */
    public static void b(Method method, Object receiver, String argument) {
        try {
            if (method.getParameterTypes().length == 0) {
                method.invoke(receiver);
            } else {
                method.invoke(receiver, argument);
            }
        } catch (Exception e) {
            Log.w("NativeInteractiveH5Util", "H5 call " + method.getName() + " failed", e);
        }
    }
}
