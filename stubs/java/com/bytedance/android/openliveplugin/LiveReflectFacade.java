// Stand-in for the Douyin live plugin SDK (com.bytedance.android live / openliveplugin): plain code letting the app run without it.
package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Reaches the live plugin. The stand-in has no plugin to load: init keeps the host's extras as the
 * plugin's state and reports the result.
 */
public final class LiveReflectFacade {
    public static Map<String, String> hostInitExtra;

    private LiveReflectFacade() {
    }

    /** Fails without an app id; else keeps the init values and reports init finished. */
    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.onLiveInitFailed("app id is empty");
            return;
        }
        hostInitExtra = new HashMap<>(builder.hostInitExtra);
        callback.onLiveInitFinish();
    }
}
