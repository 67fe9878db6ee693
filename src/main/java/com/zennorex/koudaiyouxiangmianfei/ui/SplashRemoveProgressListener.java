/*
 * Lets StepProcessor detach all update listeners from the splash progress animator. The animator
 * then stops reporting progress values, while its end and cancel listener stays attached.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;

/**
 * IRemoveProgressListener – removes update listeners from the progress animator.
 */
public final class SplashRemoveProgressListener
        extends IRemoveProgressListener {
    public final SplashActivity activity;

    public SplashRemoveProgressListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void removeProgressListener() {
        if (activity.progressAnimator != null) {
            activity.progressAnimator.removeAllUpdateListeners();
        }
    }
}
