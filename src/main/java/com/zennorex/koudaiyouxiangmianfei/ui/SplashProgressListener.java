/*
 * Lets StepProcessor drive the splash animator from outside: cancel, pause and resume act on
 * progressAnimator. A risk check can show the policy dialog with fromRiskCheck true, so that
 * accepting resumes the paused animator instead of starting over.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;

import kotlinx.coroutines.SdkGlue;

/**
 * ISplashListener – controls the splash progress animation lifecycle.
 */
public final class SplashProgressListener extends ISplashListener {
    public final SplashActivity activity;

    public SplashProgressListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void cancelProgressLoading() {
        if (activity.progressAnimator != null) {
            // Canceling a running animator fires SplashAnimatorListener.onAnimationCancel, which
            // enters the main screen.
            activity.progressAnimator.cancel();
        }
    }

    @Override
    public final void pauseProgressLoading() {
        if (activity.progressAnimator != null) {
            // A paused animator stays paused until resume is called. SplashPolicyDialogCallback
            // checks isPaused to decide whether to resume or restart.
            activity.progressAnimator.pause();
        }
    }

    @Override
    public final void resumeProgressLoading() {
        if (activity.progressAnimator != null) {
            activity.progressAnimator.resume();
        }
    }

    @Override
    public final void showRisk2PrivacyDialog() {
        SdkGlue.showPolicyDialog(activity, new SplashPolicyDialogCallback(activity, true));
    }
}
