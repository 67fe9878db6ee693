// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine): plain code letting the app run without it.
package com.reyun.solar.engine.utils.cache;

import android.content.SharedPreferences;

/**
 * A key-value cache; the stand-in keeps its values in prefs.
 */
public abstract class AbsFastKV {
    public final SharedPreferences prefs;

    protected AbsFastKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Tells listener that key of kv changed. */
    public static void c(AbsFastKV kv, SharedPreferences.OnSharedPreferenceChangeListener listener, String key) {
        listener.onSharedPreferenceChanged(kv.prefs, key);
    }
}
