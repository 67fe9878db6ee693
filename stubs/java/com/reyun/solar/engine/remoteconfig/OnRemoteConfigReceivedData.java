// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine): plain code letting the app run without it.
package com.reyun.solar.engine.remoteconfig;

public interface OnRemoteConfigReceivedData {
    /** The remote config value asked for; null when there is none. */
    void onReceived(Object data);
}
