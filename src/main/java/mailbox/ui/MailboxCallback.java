/*
 * Receives the outcome of a mail operation and forwards it to the UI thread of the add-mailbox
 * activity through runOnUiThread. The mode given at construction picks the task that is posted.
 * Mode 0 expects a List result and posts an ActionTask carrying the mailbox, this callback and
 * that list. Any other mode posts a MessageRunnable with the mailbox on success, or with the
 * message on failure.
 */
package mailbox.ui;

import android.app.Activity;

import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;

import java.util.List;

import app.mail.MailCallback;
import message.MessageRunnable;
import app.task.ActionTask;

public final class MailboxCallback implements MailCallback {
    public final int mode;
    public final AddMailboxActivity activity;
    public final Mailbox mailbox;

    public MailboxCallback(AddMailboxActivity activity, Mailbox mailbox, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.mailbox = mailbox;
    }

    @Override
    public final void onFailure(String message) {
        Activity host = this.activity;
        if (this.mode == 0) {
            host.runOnUiThread(new MessageRunnable(9, this, message));
        } else {
            host.runOnUiThread(new MessageRunnable(10, this, message));
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Activity host = this.activity;
        if (this.mode != 0) {
            host.runOnUiThread(new MessageRunnable(11, this, this.mailbox));
        } else {
            List list = (List) result;
            host.runOnUiThread(new ActionTask(3, this.mailbox, this, list));
        }
    }
}
