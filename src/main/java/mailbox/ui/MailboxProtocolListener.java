/*
 * Keeps the add-mailbox activity's protocol in step with the radio group: the POP3 button gives
 * "pop3" and any other checked id gives "imap". Labels and server defaults are refreshed
 * afterwards.
 */
package mailbox.ui;

import android.widget.RadioGroup;

import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;

public final class MailboxProtocolListener implements RadioGroup.OnCheckedChangeListener {
    public final AddMailboxActivity activity;

    public MailboxProtocolListener(AddMailboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.protocol = checkedId == activity.binding.rbPop3.getId() ? "pop3" : "imap";
        activity.updateLabels();
        activity.applyServerDefaults();
    }
}
