/*
 * Feeds each frame of an integer animator into the splash screen: the animated value becomes the
 * progress bar's position and the percentage text, so a value of 42 sets the bar to 42 and the
 * text to 42%.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import com.zennorex.koudaiyouxiangmianfei.ui.SplashActivity;

/**
 * Update listener of the splash progress animator: the animated 0-100 value goes to the progress
 * bar and, as a percentage, to the text under it.
 */
public final class SplashProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashActivity activity;
    /** 2 is the splash progress, the one kind the app creates. */
    public final int kind;

    public SplashProgressUpdateListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an int-valued animator; kind is not checked here, so every instance
        // behaves the same.
        int progress = (Integer) animation.getAnimatedValue();
        activity.binding.progressBar.setProgress(progress);
        activity.binding.tvProgress.setText(progress + "%");
    }
}
