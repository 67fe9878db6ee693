/*
 * Receives StepProcessor's pre-check events for the splash screen. Each progress value goes
 * straight to the progress bar. On finish, FkManager.canGotoStartLoading decides between starting
 * the progress animation now and showing the policy dialog first, whose accept path starts it.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import kotlinx.coroutines.SdkGlue;

/**
 * Pre-check loading listener for SplashActivity.
 */
public final class SplashPreCheckListener
        implements StepProcessor.IPreCheckLoading {

    public final SplashActivity activity;

    public SplashPreCheckListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        // The value is passed unchanged, and ProgressBar clamps it to its own min and max range.
        activity.binding.progressBar.setProgress(progress);
    }

    @Override
    public final void onFinish() {
        boolean canGotoStartLoading = FkManager.canGotoStartLoading();
        SplashActivity splash = activity;
        if (canGotoStartLoading) {
            SplashActivity.startProgressAnimation(splash);
        } else {
            SdkGlue.showPolicyDialog(splash, new SplashPolicyDialogCallback(splash, false));
        }
    }
}
