// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Loads ads for one activity. The stand-in has no ad server: a feed load answers, on the main
 * thread, with the slot's count of ads that render locally.
 */
public class TTAdNative {
    /** Error code of a request without a code id. */
    public static final int ERROR_NO_CODE_ID = 40006;

    public final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                return;
            }
            String requestId = UUID.randomUUID().toString();
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new TTFeedAd(this.context, adSlot, requestId));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
