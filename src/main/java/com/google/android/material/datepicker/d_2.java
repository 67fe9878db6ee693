package com.google.android.material.datepicker;

import android.view.View;

/**
 * One click listener for several screens; kind picks the action.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // KIND 1, 2: mailboxes agent
            // KIND 3, 4: profile agent
            // KIND 6: templates agent
            default:
                break;
        }
    }
}
