/*
 * Handles the answer to a feed ad request. It shares state with NativeAdLoader through the static
 * loading flag and the pendingAds queue. Both the error path and the load path clear loading so
 * that a new request can start.
 */
package feed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.xiaozhou.gremorelib.AdEventCallback;

import java.util.List;

import ad.display.NativeAdListener;
import ad.display.NativeAdLoader;
import kotlinx.coroutines.SdkGlue;

/**
 * Result of NativeAdLoader's feed request: ends the in-flight request, queues the ads, renders the
 * first one into container (with the ssid label, mode 0) and reports the load end. The other ads
 * stay queued for the next NativeAdLoader.loadNativeAd.
 */
public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final FrameLayout container;
    public final AdEventCallback callback;

    public FeedAdLoadListener(FrameLayout container, AdEventCallback callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        SdkGlue.logAdEvent("NativeShower");
        NativeAdLoader.loading = false;
        if (callback != null) {
            callback.onAdLoadEnd(false);
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> ads) {
        SdkGlue.logAdEvent("NativeShower");
        NativeAdLoader.loading = false;
        if (ads != null) {
            // A null list adds nothing, and ads from earlier responses may still be queued ahead
            // of these.
            NativeAdLoader.pendingAds.addAll(ads);
        }
        // Takes the oldest queued ad. With 3 ads returned into an empty queue, the first is
        // rendered and 2 stay queued.
        TTFeedAd ad = (TTFeedAd) NativeAdLoader.pendingAds.poll();
        if (ad != null) {
            ad.setExpressRenderListener(new NativeAdListener(container, ad, callback, 0));
            ad.render();
        }
        if (callback != null) {
            // True whenever an ad was taken to render, even if this response was empty but the
            // queue was not.
            callback.onAdLoadEnd(ad != null);
        }
    }
}
