package com.zennorex.koudaiyouxiangmianfei;

import android.app.Application;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.HashMap;

import t2.AppContextTracker;

/**
 * Process-wide entry point; onCreate runs once per process, before any activity starts.
 */
public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        // The base Application setup must run before anything here uses this context.
        super.onCreate();
        HashMap<String, Object> params = new HashMap<>();
        // The channel is a literal, not BuildConfig.adSparkChannel, so another flavor still sends
        // "huawei" unless this line changes too.
        params.put(StepProcessor.paramChannel, "huawei");
        params.put(StepProcessor.paramDebug, Boolean.FALSE);
        params.put(StepProcessor.paramExpireTime, BuildConfig.expireTime);
        // These ids come from the gremoreadlib R.string, not this app's R.string; getString throws
        // Resources.NotFoundException if the entry is absent.
        params.put(StepProcessor.paramGreMoreAppId, getString(com.lezhi.gremoreadlib.R.string.gremore_app_id));
        params.put(StepProcessor.paramSplashId1, getString(com.lezhi.gremoreadlib.R.string.splash_code_id));
        params.put(StepProcessor.paramSplashId2, getString(com.lezhi.gremoreadlib.R.string.splash_code_2_id));
        params.put(StepProcessor.paramIntId1, getString(com.lezhi.gremoreadlib.R.string.interstitial_code_id));
        params.put(StepProcessor.paramIntId2, getString(com.lezhi.gremoreadlib.R.string.interstitial_code_2_id));
        params.put(StepProcessor.paramNativeId, getString(com.lezhi.gremoreadlib.R.string.native_code_id));
        params.put(StepProcessor.paramRewardId, getString(com.lezhi.gremoreadlib.R.string.reward_code_id));
        params.put(StepProcessor.paramUmAppKey, getString(com.lezhi.gremoreadlib.R.string.um_app_key));
        params.put(StepProcessor.paramSolarEngineAppKey, getString(com.lezhi.gremoreadlib.R.string.solar_engine_app_id));
        // Every parameter must be in the map before this call.
        StepProcessor.stepInAppCreate(this, params);
        // This is registered after StepProcessor setup, so these callbacks never run before it.
        registerActivityLifecycleCallbacks(new AppContextTracker());
    }
}
