/*
 * Fills a container with a feed ad when AdManager.isNormalAdOpen() is true, using a queued ad when
 * one exists and otherwise requesting new ones. A queued express ad is rendered with a
 * NativeAdListener in mode 0, which puts the ad and its label into the container. With an empty
 * queue and no request under way, it builds an ad slot, sets loading and hands the result to a
 * FeedAdLoadListener for the same container and callback.
 */
package ad.display;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.xiaozhou.gremorelib.AdEventCallback;
import com.xiaozhou.gremorelib.AdManager;
import com.xiaozhou.gremorelib.fk.bean.FkInfoConfig;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.LinkedList;

import feed.FeedAdLoadListener;
import kotlinx.coroutines.SdkGlue;

public abstract class NativeAdLoader {
    /**
     * Ads waiting to be shown; while it is non-empty, loadNativeAd shows from it and does not
     * start a request.
     */
    public static final LinkedList pendingAds = new LinkedList();
    public static boolean loading = false;

    public static void loadNativeAd(Activity activity, FrameLayout container, AdEventCallback callback) {
        if (!(container == null || activity == null)) {
            if (!AdManager.isNormalAdOpen()) {
                return;
            }
            if (pendingAds.size() > 0) {
                if (!pendingAds.isEmpty() && AdManager.isNormalAdOpen()) {
                    TTFeedAd ad = (TTFeedAd) pendingAds.poll();
                    ad.uploadDislikeEvent("mediation_dislike_event");
                    MediationNativeManager manager = ad.getMediationManager();
                    boolean expressFlag;
                    if (manager != null) {
                        expressFlag = manager.isExpress();
                    } else {
                        expressFlag = false;
                    }
                    // As in the cache shower, a non-express ad is removed and dropped without
                    // rendering, and the return below means no replacement is requested on this
                    // call.
                    if (expressFlag) {
                        final TTFeedAd finalAd = ad;
                        ad.setExpressRenderListener(new NativeAdListener(container, finalAd, callback, 0));
                        ad.render();
                    }
                }
                return;
            }

            // Only one request runs at a time: until the feed listener clears loading when the
            // request ends, every call with an empty queue returns here.
            if (loading) {
                return;
            }
            AdSlot.Builder builder = new AdSlot.Builder();
            FkInfoConfig curConfig = FkManager.getCurConfigForId();
            AdSlot adSlot;
            String nativeCodeId;
            // The current config's nativeCodeId is used when it is present and non-empty; a null
            // config, a null adInfo or an empty id falls back to StepProcessor.getNativeId().
            if (curConfig != null && curConfig.adInfo != null && !TextUtils.isEmpty(curConfig.adInfo.nativeCodeId)) {
                nativeCodeId = curConfig.adInfo.nativeCodeId;
            } else {
                nativeCodeId = StepProcessor.getNativeId();
            }
            // Requests up to two ads sized to the screen width in pixels and 340 dp in height.
            adSlot = builder.setCodeId(nativeCodeId).setImageAcceptedSize(SdkGlue.appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels, SdkGlue.dpToPx(SdkGlue.appContext, 340.0f)).setAdCount(2).build();
            TTAdNative adNative = AdManager.get().createAdNative(activity);

            // The flag is set before loadFeedAd is called, not after, so it is already raised
            // whenever the request can end and the feed listener clears it.
            loading = true;
            adNative.loadFeedAd(adSlot, new FeedAdLoadListener(container, callback));
        }
    }

}
