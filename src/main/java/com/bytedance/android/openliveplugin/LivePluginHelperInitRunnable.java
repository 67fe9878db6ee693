/*
 * Runnable that captures live-plugin init arguments and, when run, starts plugin initialization
 * with them. It first hands the caller's callback to LivePluginHelper. It then, if
 * LivePluginHelper's flag is set, adds a host extra to the caller's builder. Last, it calls
 * LiveReflectFacade with the helper's shared callback instance.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginHelperInitRunnable implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    @Override
    public void run() {
        // Init reports to LivePluginHelper.LiveInitCallback.INSTANCE, not to this callback
        // directly, so the callback is handed over before init starts.
        LivePluginHelper.addInitListener(this.liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // Ask the live plugin to stop AppLog while the app is in the background
            HashMap extraMap = new HashMap<String, String>();
            extraMap.put("stop_applog_on_background", "1");
            // This changes the caller's builder itself, and must come before the init call so the
            // extra is part of what gets passed.
            this.builder.addHostInitExtra(extraMap);
        }

        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }

    public LivePluginHelperInitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}
