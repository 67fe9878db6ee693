// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.SdkGlue;

/**
 * The app's steps (start, splash loading, home) reported to the SDK. The stand-in loads no ads; it
 * keeps the parameters, the policy agreement (in SharedPreferences, so it outlives the process) and
 * the splash and home state.
 */
public final class StepProcessor {
    public static final String paramChannel = "channel";
    public static final String paramDebug = "debug";
    public static final String paramExpireTime = "expireTime";
    public static final String paramGreMoreAppId = "greMoreAppId";
    public static final String paramSplashId1 = "splashId1";
    public static final String paramSplashId2 = "splashId2";
    public static final String paramIntId1 = "intId1";
    public static final String paramIntId2 = "intId2";
    public static final String paramNativeId = "nativeId";
    public static final String paramRewardId = "rewardId";
    public static final String paramUmAppKey = "umAppKey";
    public static final String paramSolarEngineAppKey = "solarEngineAppKey";

    private static final String PREFS = "gremorelib";
    private static final String KEY_AGREED = "policy_agreed";

    /** The parameters given to stepInAppCreate. */
    public static Map<String, Object> params = new HashMap<>();
    private static Context context;
    private static boolean splashLoadEnd;
    /** The home tab last selected. */
    public static int homeTab;

    /** Reports the pre-check progress, then its end. */
    public interface IPreCheckLoading {
        void onProgress(int progress);

        void onFinish();
    }

    private StepProcessor() {
    }

    public static void stepInAppCreate(Context app, HashMap<String, Object> map) {
        context = app.getApplicationContext();
        params = map;
        splashLoadEnd = false;
        homeTab = 0;
    }

    public static void preCheckLoading(IPreCheckLoading listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int progress = 25; progress <= 100; progress += 25) {
            final int p = progress;
            handler.post(() -> listener.onProgress(p));
        }
        handler.post(listener::onFinish);
    }

    public static boolean isPolicyAgreed() {
        return prefs().getBoolean(KEY_AGREED, false);
    }

    public static void stepAgreePolicy() {
        prefs().edit().putBoolean(KEY_AGREED, true).apply();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The splash's progress controls; the stand-in shows no splash ad that would use them. */
    public static void stepInLoadingStart(Activity activity, ISplashListener listener) {
    }

    public static void stepInLoadingEnd(Activity activity, IRemoveProgressListener listener) {
        listener.removeProgressListener();
    }

    public static boolean isSplashLoadEnd() {
        return splashLoadEnd;
    }

    public static void setSplashLoadEnd() {
        splashLoadEnd = true;
    }

    public static String getNativeId() {
        return (String) params.get(paramNativeId);
    }

    /** Shows the policy dialog on the home screen when it has not been agreed yet. */
    public static void stepInitHome(Activity activity, IPolicyDialogCallback callback) {
        if (!isPolicyAgreed()) {
            SdkGlue.showPolicyDialog(activity, callback);
        }
    }

    public static void stepHomeChangeTab(Activity activity, int position) {
        homeTab = position;
    }

    /** Back on the home screen leaves the app. */
    public static void stepHomeBack(Activity activity) {
        activity.finish();
    }

    public static void stepHomeIntent(Activity activity) {
    }

    public static void stepStopHome() {
    }

    public static void stepDestroyHome() {
    }
}
