// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.outmanager;

import java.util.UUID;

/**
 * Common SDK values.
 */
public final class OutCommProcessor {
    private static String ssid;

    private OutCommProcessor() {
    }

    /** The session id of this process, made on first use. */
    public static synchronized String getSsid() {
        if (ssid == null) {
            ssid = UUID.randomUUID().toString().substring(0, 8);
        }
        return ssid;
    }
}
