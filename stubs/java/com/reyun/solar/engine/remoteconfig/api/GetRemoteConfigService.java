// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine): plain code letting the app run without it.
package com.reyun.solar.engine.remoteconfig.api;

import com.reyun.solar.engine.remoteconfig.OnRemoteConfigReceivedData;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote config received. The stand-in has no server: it holds the values put in configs.
 */
public class GetRemoteConfigService {
    public final Map<String, Object> configs = new HashMap<>();

    /** Hands listener the value received for key. */
    public static void c(OnRemoteConfigReceivedData listener, GetRemoteConfigService service, String key) {
        listener.onReceived(service.configs.get(key));
    }
}
