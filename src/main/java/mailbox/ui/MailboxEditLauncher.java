/*
 * Gives card listeners a route back to MailboxFragment, whose mailboxes, repository and adapter
 * they update. startEdit opens AddMailboxActivity with the mailbox id under the extra key
 * "edit_id", using requireContext, so the fragment must be attached.
 */
package mailbox.ui;

import android.content.Intent;

import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.MailboxFragment;

/**
 * 持有邮箱页面，供邮箱卡片各按钮回调使用；startEdit 打开编辑页。
 */
public final class MailboxEditLauncher {

    public final MailboxFragment fragment;

    public MailboxEditLauncher(MailboxFragment fragment) {
        this.fragment = fragment;
    }

    public void startEdit(Mailbox mb) {
        MailboxFragment host = fragment;
        Intent intent = new Intent(host.requireContext(), AddMailboxActivity.class);
        intent.putExtra("edit_id", mb.getId());
        host.startActivity(intent);
    }
}
