/*
 * Click handler on the mailbox screen that opens AddMailboxActivity to add a new account.
 */
package mailbox.ui;

import android.content.Intent;
import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.MailboxFragment;

/** 邮箱页按钮：打开添加邮箱页面。 */
public final class OpenAddMailboxListener implements View.OnClickListener {

    /**
     * Stored from the constructor, but onClick never reads it.
     */
    public final int mode;
    public final MailboxFragment fragment;

    public OpenAddMailboxListener(MailboxFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MailboxFragment host = fragment;
        // Opens the add page without the edit_id extra that MailboxEditLauncher.startEdit sets.
        // Every mode behaves the same.
        host.startActivity(new Intent(host.requireContext(), AddMailboxActivity.class));
    }
}
