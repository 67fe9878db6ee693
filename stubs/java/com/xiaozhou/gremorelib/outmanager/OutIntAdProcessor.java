// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Interstitial ads. The stand-in shows none; it records each page that asked for one.
 */
public final class OutIntAdProcessor {
    /** Page names passed to showSingleIntAd, in call order. */
    public static final List<String> requestedPages = new ArrayList<>();

    private OutIntAdProcessor() {
    }

    public static void showSingleIntAd(Activity activity, String pageName) {
        requestedPages.add(pageName);
    }
}
