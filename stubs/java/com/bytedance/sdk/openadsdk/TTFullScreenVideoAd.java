// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A loaded full-screen video ad.
 */
public interface TTFullScreenVideoAd {
    MediationBaseManager getMediationManager();

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
