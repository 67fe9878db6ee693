/*
 * Gathers ad and analytics settings into a map when the process starts, then hands that map to
 * StepProcessor.stepInAppCreate. After that it registers an activity lifecycle tracker. The map
 * keys are StepProcessor's parameter constants, and the values come from BuildConfig constants and
 * string resources.
 */
package com.zennorex.koudaiyouxiangmianfei;

import android.app.Application;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.HashMap;

import t2.AppContextTracker;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The channel is a literal rather than BuildConfig.FLAVOR or adSparkChannel, so another
        // flavor must change this value too.
        hashMap.put(StepProcessor.paramChannel, "huawei");
        // The debug flag is fixed to false and does not follow BuildConfig.DEBUG.
        hashMap.put(StepProcessor.paramDebug, Boolean.FALSE);
        hashMap.put(StepProcessor.paramExpireTime, BuildConfig.expireTime);
        // These ids come from the gremoreadlib R.string, not this app's R.string; getString throws
        // Resources.NotFoundException if the entry is absent.
        hashMap.put(StepProcessor.paramGreMoreAppId, getString(com.lezhi.gremoreadlib.R.string.gremore_app_id));
        hashMap.put(StepProcessor.paramSplashId1, getString(com.lezhi.gremoreadlib.R.string.splash_code_id));
        hashMap.put(StepProcessor.paramSplashId2, getString(com.lezhi.gremoreadlib.R.string.splash_code_2_id));
        hashMap.put(StepProcessor.paramIntId1, getString(com.lezhi.gremoreadlib.R.string.interstitial_code_id));
        hashMap.put(StepProcessor.paramIntId2, getString(com.lezhi.gremoreadlib.R.string.interstitial_code_2_id));
        hashMap.put(StepProcessor.paramNativeId, getString(com.lezhi.gremoreadlib.R.string.native_code_id));
        hashMap.put(StepProcessor.paramRewardId, getString(com.lezhi.gremoreadlib.R.string.reward_code_id));
        hashMap.put(StepProcessor.paramUmAppKey, getString(com.lezhi.gremoreadlib.R.string.um_app_key));
        hashMap.put(StepProcessor.paramSolarEngineAppKey, getString(com.lezhi.gremoreadlib.R.string.solar_engine_app_id));
        // This runs only after every entry is in the map, and it passes this Application as the
        // context.
        StepProcessor.stepInAppCreate(this, hashMap);
        // If stepInAppCreate throws, this registration never happens.
        registerActivityLifecycleCallbacks(new AppContextTracker());
    }
}
