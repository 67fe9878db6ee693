// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib.outmanager.listener;

/**
 * Lets the SDK control the splash progress while it loads.
 */
public abstract class ISplashListener {
    public abstract void cancelProgressLoading();

    public abstract void pauseProgressLoading();

    public abstract void resumeProgressLoading();

    public abstract void showRisk2PrivacyDialog();
}
