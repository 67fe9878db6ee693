/*
 * Routes a switch's checked-change event to a target chosen by kind; for kind 1 the target must be
 * an AddMailboxActivity, whose applyServerDefaults runs on every toggle, and any other kind does
 * nothing.
 */
package com.google.android.material.chip;

import android.widget.CompoundButton;

import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;

/**
 * Checked-change listener; kind 1 is the SSL switch of the add mailbox page, which refills the
 * server defaults for the new SSL state.
 */
public final class SslSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public SslSwitchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            // The new checked state is not passed on, and a target that is not an
            // AddMailboxActivity fails here with ClassCastException.
            case 1:
                ((AddMailboxActivity) target).applyServerDefaults();
                break;
            default:
                break;
        }
    }
}
