// Stand-in for the ad/analytics SDK (gremorelib): plain code letting the app run without it.
package com.xiaozhou.gremorelib;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

/**
 * Answers of the privacy-policy dialog. A callback that does not override onSure still has the
 * agreement recorded.
 */
public abstract class IPolicyDialogCallback {
    public void onSure() {
        StepProcessor.stepAgreePolicy();
    }

    public abstract void onCancel();

    public abstract void onClickUserPolicy();

    public abstract void onClickPrivacyPolicy();
}
