/*
 * Policy dialog callback used in two places on the splash screen: after the pre-check
 * (fromRiskCheck false) and from showRisk2PrivacyDialog (true). Accepting records agreement with
 * StepProcessor, then either resumes a paused progress animator or starts a new progress sequence.
 * Cancel finishes the splash activity. Each policy link opens WebViewActivity with a title and a
 * url extra.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import android.animation.Animator;
import android.content.Intent;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

import policy.PolicyUrls;

/**
 * IPolicyDialogCallback for SplashActivity.
 */
class SplashPolicyDialogCallback extends IPolicyDialogCallback {
    final SplashActivity activity;
    final boolean fromRiskCheck;

    public SplashPolicyDialogCallback(SplashActivity activity, boolean fromRiskCheck) {
        this.activity = activity;
        this.fromRiskCheck = fromRiskCheck;
    }

    @Override
    public void onSure() {
        StepProcessor.stepAgreePolicy();

        //  true → shown from the risk privacy check: resume the ValueAnimator if paused
        //  false → start the progress animation
        if (fromRiskCheck) {
            Animator anim = activity.progressAnimator;
            // If fromRiskCheck is true but the animator is null or not paused, the code falls
            // through to startProgressAnimation, which assigns a fresh animator to
            // progressAnimator.
            if (anim != null && anim.isPaused()) {
                activity.progressAnimator.resume();
                return;
            }
        }
        SplashActivity.startProgressAnimation(activity);
    }

    @Override
    public void onCancel() {
        // Finishing here skips enterMainScreen, so MainActivity is not opened from this path.
        activity.finish();
    }

    @Override
    public void onClickUserPolicy() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", PolicyUrls.userAgreementUrl());
        activity.startActivity(intent);
    }

    @Override
    public void onClickPrivacyPolicy() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", PolicyUrls.privacyPolicyUrl());
        activity.startActivity(intent);
    }
}
