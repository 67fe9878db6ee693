// Stand-in for the Douyin live plugin SDK (com.bytedance.android live / openliveplugin): plain code letting the app run without it.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
    void onLiveInitFinish();

    void onLiveInitFailed(String message);
}
