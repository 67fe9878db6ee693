// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/**
 * Told how rendering an express (SDK-drawn) ad went, and when the ad is shown or clicked.
 */
public interface MediationExpressRenderListener {
    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onAdClick();

    void onAdShow();
}
