// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk;

/**
 * The dislike choice a user makes on an ad.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        /** The user picked the reason at position (value is its text); enforce is whether the ad must go. */
        void onSelected(int position, String value, boolean enforce);
    }
}
