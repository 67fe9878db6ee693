/*
 * Takes one ad from the head of the shared pendingAds queue and, if its mediation manager reports
 * an express ad, renders it with a NativeAdListener in mode 1, which puts the ad view into the
 * container once rendering succeeds. Nothing happens when the container is null, the queue is
 * empty or AdManager.isFkAdOpen() is false.
 */
package ad.display;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.xiaozhou.gremorelib.AdEventCallback;
import com.xiaozhou.gremorelib.AdManager;

import dislike.LayoutDislikeCallback;

import java.util.LinkedList;

public abstract class NativeAdCacheShower {
    /**
     * Raw queue of TTFeedAd objects, so each element is cast when it is taken off the head.
     */
    public static final LinkedList pendingAds = new LinkedList();
    public static boolean loading = false;

    public static void showCachedNativeAd(Activity activity, FrameLayout container, AdEventCallback callback) {
        if (container != null && !pendingAds.isEmpty() && AdManager.isFkAdOpen()) {
            TTFeedAd ad = (TTFeedAd) pendingAds.poll();
            TTFeedAd finalAd = ad;
            finalAd.uploadDislikeEvent("mediation_dislike_event");
            ad.setDislikeCallback(activity, new LayoutDislikeCallback(container, 13));
            MediationNativeManager manager = ad.getMediationManager();
            boolean expressFlag;
            if (manager != null) {
                expressFlag = manager.isExpress();
            } else {
                expressFlag = false;
            }
            // A non-express ad, or one with no mediation manager, has already left the queue at
            // this point and is dropped without being rendered.
            if (expressFlag) {
                ad.setExpressRenderListener(new NativeAdListener(container, finalAd, callback, 1));
                finalAd.render();
            }
        }
    }

}
