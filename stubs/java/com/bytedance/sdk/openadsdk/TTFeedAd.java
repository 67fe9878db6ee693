// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * One feed ad of a load. The stand-in's ads are express ads: render() draws the ad view on the main
 * thread (its slot's code id and a close button, sized to the slot) and reports it to the render
 * listener; the ad counts as shown once its view is attached to a window, and the close button is
 * the dislike.
 */
public class TTFeedAd {
    public final Context context;
    public final AdSlot adSlot;
    public final String requestId;
    public final MediationNativeManager mediationManager = new MediationNativeManager(true);
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View adView;

    public TTFeedAd(Context context, AdSlot adSlot, String requestId) {
        this.context = context;
        this.adSlot = adSlot;
        this.requestId = requestId;
    }

    public MediationNativeManager getMediationManager() {
        return this.mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** No ad server to report to. */
    public void uploadDislikeEvent(String event) {
    }

    /** The rendered ad view; null before render succeeds. */
    public View getAdView() {
        return this.adView;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MediationExpressRenderListener listener = this.renderListener;
            if (listener == null) {
                return;
            }
            int width = this.adSlot.imgAcceptedWidth;
            int height = this.adSlot.imgAcceptedHeight;
            FrameLayout view = new FrameLayout(this.context);
            view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            TextView label = new TextView(this.context);
            label.setText("Ad " + this.adSlot.codeId);
            view.addView(label);
            TextView close = new TextView(this.context);
            close.setText("×");
            close.setOnClickListener(v -> {
                if (this.dislikeCallback != null) {
                    this.dislikeCallback.onSelected(0, "close", true);
                }
            });
            view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
            view.setOnClickListener(v -> listener.onAdClick());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (mediationManager.showEcpm == null) {
                        MediationAdEcpmInfo info = new MediationAdEcpmInfo();
                        info.slotId = adSlot.codeId;
                        info.requestId = requestId;
                        // No bidding without an ad server: the stand-in's ads have no price.
                        info.ecpm = "";
                        mediationManager.showEcpm = info;
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            this.adView = view;
            listener.onRenderSuccess(view, width, height, true);
        });
    }
}
