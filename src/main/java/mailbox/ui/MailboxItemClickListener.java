/*
 * Handles taps on a mailbox card outside its menu: mode 0 is the sync button, 1 the compose
 * button, and any other value the card itself, which opens the edit screen. Each action goes
 * through the adapter's matching launcher and does nothing when that launcher is null.
 */
package mailbox.ui;

import android.content.Intent;
import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.MailboxFragment;

import java.util.ArrayList;
import java.util.List;

public final class MailboxItemClickListener implements View.OnClickListener {
    public final int mode;
    public final MailboxAdapter mailboxAdapter;
    public final Mailbox mailbox;

    public MailboxItemClickListener(MailboxAdapter adapter, Mailbox mailbox, int mode) {
        this.mode = mode;
        this.mailboxAdapter = adapter;
        this.mailbox = mailbox;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                if (mailboxAdapter.syncListener != null) {
                    MailboxFragment fragment = mailboxAdapter.syncListener.fragment;
                    // Sync here only stamps the last-sync text and saves. The adapter's list is a
                    // shallow copy of fragment.mailboxes, so this object is the same one being
                    // saved, and the adapter gets a new copy so the change is redrawn.
                    mailbox.setLastSync("刚刚");
                    fragment.repository.save(fragment.mailboxes);
                    MailboxAdapter adapter = fragment.adapter;
                    List list = fragment.mailboxes;
                    adapter.mailboxes = new ArrayList<>(list);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                if (mailboxAdapter.composeListener != null) {
                    MailboxFragment fragment = mailboxAdapter.composeListener.fragment;
                    // Compose opens with no mailbox extras.
                    fragment.startActivity(new Intent(fragment.requireContext(), ComposeActivity.class));
                }
                break;
            default:
                if (mailboxAdapter.editListener != null) {
                    mailboxAdapter.editListener.startEdit(mailbox);
                }
                break;
        }
    }
}
