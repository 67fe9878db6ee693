// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

/**
 * Entry to the ad SDK. No ad of either kind (normal, or risk-control "fk") is open before the
 * privacy policy is agreed.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager get() {
        return INSTANCE;
    }

    public static boolean isNormalAdOpen() {
        return StepProcessor.isPolicyAgreed();
    }

    public static boolean isFkAdOpen() {
        return StepProcessor.isPolicyAgreed();
    }

    public TTAdNative createAdNative(Activity activity) {
        return new TTAdNative(activity);
    }
}
