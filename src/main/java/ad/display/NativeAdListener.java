/*
 * Receives render and show events for one express feed ad and reacts according to mode. Mode 0
 * puts the rendered ad view into the container with a small text label showing
 * OutCommProcessor.getSsid(), while any other mode puts in the ad view alone. Both modes pass the
 * shown ad's eCPM string to the AdEventCallback and log through SdkGlue.logAdEvent under the tag
 * NativeShower or RiskNativeShower. The loader and the cache shower create one listener per ad and
 * set it on the ad before calling render(), because a successful render is what attaches the view.
 */
package ad.display;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.xiaozhou.gremorelib.AdEventCallback;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;

import java.util.Objects;

import kotlinx.coroutines.SdkGlue;

public final class NativeAdListener implements MediationExpressRenderListener {
    /**
     * Optional; when it is null, a show is only logged and nobody else hears of it.
     */
    public final AdEventCallback callback;
    /**
     * The ad whose view is attached and whose show eCPM is read; when it is null, render success
     * does nothing and the eCPM passed on is empty.
     */
    public final TTFeedAd feedAd;
    /**
     * Target view group whose existing children are all removed when an ad renders into it; when
     * it is null, render success does nothing.
     */
    public final FrameLayout container;
    // 0 for the normal native ad, anything else for the risk native ad.
    public final int mode;

    public NativeAdListener(FrameLayout container, TTFeedAd feedAd, AdEventCallback callback, int mode) {
        this.mode = mode;
        this.container = container;
        this.feedAd = feedAd;
        this.callback = callback;
    }

    /**
     * Clicks are only logged under the mode's tag and are not forwarded to the callback.
     */
    @Override
    public final void onAdClick() {
        switch (this.mode) {
            case 0: {
                SdkGlue.logAdEvent("NativeShower");
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskNativeShower");
                return;
            }
        }
    }

    /**
     * The caller hears of the show first, with an empty eCPM if the ad, its mediation manager or its
     * show eCPM info is missing; the details are read afterwards and only in mode 0.
     */
    @Override
    public final void onAdShow() {
        switch (this.mode) {
            case 0: {
                if (callback != null) {
                    String ecpm = "";
                    if (feedAd != null) {
                        MediationBaseManager mediationManager = feedAd.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    callback.onAdShow(ecpm);
                }
                // The tag is logged here and again after the details are read, so a show that has
                // eCPM info logs NativeShower twice, and one without it logs it once.
                String tag = "NativeShower";
                SdkGlue.logAdEvent(tag);
                if (feedAd != null) {
                    MediationBaseManager mediationManager = feedAd.getMediationManager();
                    if (mediationManager != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                        if (showEcpm != null) {
                            // Reads the show eCPM details; the results are not used.
                            showEcpm.getSdkName();
                            showEcpm.getCustomSdkName();
                            showEcpm.getSlotId();
                            showEcpm.getEcpm();
                            showEcpm.getReqBiddingType();
                            showEcpm.getErrorMsg();
                            showEcpm.getRequestId();
                            showEcpm.getRitType();
                            showEcpm.getAbTestId();
                            showEcpm.getScenarioId();
                            showEcpm.getSegmentId();
                            showEcpm.getChannel();
                            showEcpm.getSubChannel();
                            Objects.toString(showEcpm.getCustomData());
                            SdkGlue.logAdEvent(tag);
                        }

                        return;
                    }
                }
                return;
            }

            default: {
                // Unlike mode 0, RiskNativeShower is logged exactly once per show, whether or not
                // eCPM info exists.
                if (callback != null) {
                    String ecpm = "";
                    if (feedAd != null) {
                        MediationBaseManager mediationManager = feedAd.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    callback.onAdShow(ecpm);
                }
                SdkGlue.logAdEvent("RiskNativeShower");
                return;
            }
        }
    }

    /**
     * Render failures are only logged, so the container keeps whatever views and visibility it
     * already had.
     */
    @Override
    public final void onRenderFail(View view, String message, int code) {
        switch (this.mode) {
            case 0: {
                SdkGlue.logAdEvent("NativeShower");
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskNativeShower");
                return;
            }
        }
    }

    /**
     * The width, height and express flag passed in are not used; the view to attach always comes
     * from feedAd.getAdView().
     */
    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        View adView;
        switch (this.mode) {
            case 0:
                if (container != null && feedAd != null) {
                    // A hidden container is shown before the ad is attached.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    adView = feedAd.getAdView();
                    // An Android view can have only one parent, so the ad view is detached from
                    // any earlier parent first; otherwise addView would throw
                    // IllegalStateException.
                    if (adView != null && adView.getParent() instanceof ViewGroup) {
                        ViewGroup parent = (ViewGroup) adView.getParent();
                        if (parent != null) {
                            parent.removeView(adView);
                        }
                    }

                    // Clearing first leaves the ad view as the only child before the label is
                    // added on top of it, so a second render does not stack copies.
                    container.removeAllViews();
                    container.addView(adView);
                    // The label is drawn in black at 12 sp, since setTextSize with no unit uses
                    // scaled pixels.
                    TextView textView = new TextView(container.getContext());
                    textView.setTextColor(Color.BLACK);
                    textView.setTextSize(12.0f);
                    textView.setText(OutCommProcessor.getSsid());
                    // The label sits in the top end corner, offset by 50 dp from the top and 10 dp
                    // from the right.
                    int topMarginPx = SdkGlue.dpToPx(container.getContext(), 50.0f);

                    int rightMarginPx = SdkGlue.dpToPx(container.getContext(), 10.0f);

                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // FrameLayout places the label by this gravity, so it overlays the ad view
                    // instead of following it.
                    layoutParams.gravity = Gravity.TOP | Gravity.END;
                    layoutParams.topMargin = topMarginPx;
                    layoutParams.rightMargin = rightMarginPx;
                    container.addView(textView, layoutParams);
                }

                return;

            // Non-zero modes, such as the 1 used by NativeAdCacheShower, attach the ad view the
            // same way but add no label.
            default:
                if (container != null && feedAd != null) {
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    adView = feedAd.getAdView();
                    if (adView != null && adView.getParent() instanceof ViewGroup) {
                        ViewGroup parent = (ViewGroup) adView.getParent();
                        if (parent != null) {
                            parent.removeView(adView);
                        }
                    }

                    container.removeAllViews();
                    container.addView(adView);
                }

                return;
        }
    }
}
