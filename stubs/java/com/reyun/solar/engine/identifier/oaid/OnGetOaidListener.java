// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine): plain code letting the app run without it.
package com.reyun.solar.engine.identifier.oaid;

public interface OnGetOaidListener {
    /** The OAID for request requestId; null when the answer carried none. */
    void onGetOaid(long requestId, String oaid);
}
