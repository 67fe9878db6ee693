/*
 * Handles feedback-screen clicks: action 0 closes the screen, and any other action submits. Empty
 * content does nothing; otherwise the button is disabled and relabelled "提交中...", and an
 * ActionTask carrying the content, the activity and the contact text is posted to run one second
 * later.
 */
package app.profile;

import android.view.View;

import app.task.ActionTask;
import util.EditTextUtils;

import com.zennorex.koudaiyouxiangmianfei.ui.profile.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                break;
            default:
                String content = EditTextUtils.getText(this.activity.binding.etContent);
                if (!content.isEmpty()) {
                    // Disabling the button keeps further clicks from posting more tasks during the
                    // 1000 ms delay; only the content must be non-empty, so the contact text may
                    // be empty.
                    activity.binding.btnSubmit.setEnabled(false);
                    activity.binding.btnSubmit.setText("提交中...");
                    activity.binding.getRoot().postDelayed(new ActionTask(4, content, activity, EditTextUtils.getText(activity.binding.etContact)), 1000L);
                    break;
                }
                break;
        }
    }
}
