// Stand-in for the phone system's id provider (com.android.id.impl.IdProviderImpl): plain code letting the app's id lookups run without it.
package com.android.id.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device's ids. UDID is the platform's ANDROID_ID; OAID, VAID and AAID are random ids made on
 * first read and kept until reset.
 */
public class IdProviderImpl {
    public String getUDID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getOAID(Context context) {
        return id(context, "OAID");
    }

    public String getVAID(Context context) {
        return id(context, "VAID");
    }

    public String getAAID(Context context) {
        return id(context, "AAID");
    }

    /** Drops the id of that name; the next read makes a new one. */
    public static synchronized void reset(Context context, String name) {
        prefs(context).edit().remove(name).commit();
    }

    private static synchronized String id(Context context, String name) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(name, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(name, id).commit();
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("com.android.id.impl", Context.MODE_PRIVATE);
    }
}
