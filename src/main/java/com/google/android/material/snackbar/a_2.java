package com.google.android.material.snackbar;

import android.view.View;

/**
 * One click listener for several screens; kind picks the action on a and b.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // KIND 1: mailboxes agent
            // KIND 2, 3: notes agent
            // KIND 4: templates agent
            default:
                break;
        }
    }
}
