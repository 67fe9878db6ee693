// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib;

/**
 * What the app hears of one ad; each event does nothing unless overridden.
 */
public abstract class AdEventCallback {
    /** A load ended, with or without an ad. */
    public void onAdLoadEnd(boolean success) {
    }

    /** The ad is shown; ecpm is its price, or "" when unknown. */
    public void onAdShow(String ecpm) {
    }

    /** The ad ended: closed (true) or failed while playing (false). */
    public void onForceEnd(boolean closed) {
    }

    /** The reward of a reward ad arrived. */
    public void onAdReward() {
    }
}
