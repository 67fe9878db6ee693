/*
 * Decides what happens when the splash progress animation stops. A cancel always enters the main
 * screen. A normal end enters it when StepProcessor reports that loading has ended; otherwise the
 * animator runs once more.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

/**
 * AnimatorListenerAdapter for the progress ValueAnimator.
 */
public final class SplashAnimatorListener
        extends AnimatorListenerAdapter {

    public final SplashActivity activity;

    public SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (StepProcessor.isSplashLoadEnd()) {
            SplashActivity.enterMainScreen(activity);
        } else {
            // Extra pass: the same animator runs once for 4000 ms with no repeats.
            // setSplashLoadEnd is called after it starts, and the progress bar is reset to 0, so
            // this pass ends in the same check again.
            activity.progressAnimator.setDuration(4000L);
            activity.progressAnimator.setRepeatCount(0);
            activity.progressAnimator.start();
            StepProcessor.setSplashLoadEnd();
            activity.binding.progressBar.setProgress(0);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        SplashActivity.enterMainScreen(activity);
    }
}
