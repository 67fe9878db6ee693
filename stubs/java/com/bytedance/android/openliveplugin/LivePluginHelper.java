// Stand-in for the Douyin live plugin SDK (com.bytedance.android live / openliveplugin): plain code letting the app run without it.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Host side of the live plugin: the listeners of its init and the host's AppLog choice.
 */
public final class LivePluginHelper {
    private static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();
    /** Whether the plugin stops AppLog while the app is in the background; set by the host before init. */
    public static boolean stopAppLogOnEnterBackground;

    private LivePluginHelper() {
    }

    public static void addInitListener(ILiveInitCallback listener) {
        if (listener != null) {
            initListeners.add(listener);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    /** The plugin's init callback: passes the result to every listener added. */
    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String message) {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFailed(message);
            }
        }
    }
}
