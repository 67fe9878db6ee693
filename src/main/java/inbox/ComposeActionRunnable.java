/*
 * Runs one of three small compose-page jobs, chosen by the number given at construction, so one
 * class can be posted for each timed step. Any other number does nothing.
 */
package inbox;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;

/**
 * Timed work of the compose page: 2 saves the draft, 0 shows the "draft saved" indicator, 1
 * hides it.
 */
public final class ComposeActionRunnable implements Runnable {
    public final ComposeActivity activity;
    public final int kind;

    public ComposeActionRunnable(ComposeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                activity.saveDraft();
                return;
            case 0:
                // Only makes the indicator visible; hiding it again takes a separate runnable of
                // kind 1.
                activity.binding.tvDraftSaved.setVisibility(View.VISIBLE);
                return;
            case 1:
                activity.binding.tvDraftSaved.setVisibility(View.GONE);
                return;
            default:
        }
    }
}
