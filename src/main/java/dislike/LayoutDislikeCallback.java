/*
 * Takes an ad out of its container when the user dislikes it. onSelected logs the event and
 * empties the container, whatever reason was chosen.
 */
package dislike;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import kotlinx.coroutines.SdkGlue;

/**
 * Dislike answer of an ad shown in container: whatever reason the user picks, the ad is taken out
 * of the container.
 */
public final class LayoutDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FrameLayout container;
    // Which caller this serves; NativeAdCacheShower passes 13.
    public final int kind;

    public LayoutDislikeCallback(FrameLayout container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        SdkGlue.logAdEvent("RiskNativeShower");
        // Removes every child, not only the ad, so the container should hold nothing else.
        this.container.removeAllViews();
    }
}
