/*
 * Merges a page of mail from InboxLoader into the repository's stored list, then updates paging
 * state and refreshes the fragment. onSuccess stamps each email with the current mailbox and skips
 * ones already stored. It prepends the rest (kind 0) or appends them (kind 1), saves, and records
 * hasMorePages and oldestLoadedMsgNum from the page's first email. Success and failure both end in
 * finish, which clears this kind's flag and, while the fragment's view exists, stops the spinner
 * and refilters.
 */
package inbox;

import android.text.TextUtils;
import android.widget.Toast;

import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.InboxFragment;

import java.util.ArrayList;
import java.util.List;

import app.mail.MailCallback;

/**
 * Result of an InboxLoader page for the inbox: kind 0 is a refresh (newest page, merged in front),
 * kind 1 a "load more" (older page, appended). Runs on the UI thread.
 */
public final class MailLoadCallback implements MailCallback {
    public final InboxFragment fragment;
    public final int kind;

    public MailLoadCallback(InboxFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // Unchecked cast: the loader's result must be a List of Email.
        List<Email> page = (List<Email>) result;
        Mailbox current = fragment.repository.getCurrentMailbox();
        List<Email> stored = fragment.repository.getEmails();
        List<Email> added = new ArrayList<>();
        for (Email email : page) {
            // Account fields are set before the duplicate check because contains compares account
            // ids first.
            if (current != null) {
                email.setAccountId(current.getId());
                email.setMailboxEmail(current.getEmail());
            }
            // 已存在的邮件保留本地状态（已读、星标、文件夹），不重复加入
            if (!contains(stored, email)) {
                added.add(email);
            }
        }
        if (kind == 0) {
            // A refresh puts new mail at the front in the page's own order; load-more appends it
            // at the end.
            stored.addAll(0, added);
        } else {
            stored.addAll(added);
        }
        fragment.repository.saveEmails(stored);
        // 每封邮件都带有分页信息
        fragment.hasMorePages = !page.isEmpty() && page.get(0).isHasMore();
        if (!page.isEmpty()) {
            fragment.oldestLoadedMsgNum = page.get(0).getOldestLoadedMsgNum();
        }
        fragment.emails = stored;
        finish();
    }

    @Override
    public final void onFailure(String errorMessage) {
        // finish runs before the toast so the flags reset even when the fragment has no context.
        finish();
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    private void finish() {
        if (kind == 0) {
            fragment.refreshing = false;
        } else {
            fragment.loadingNextPage = false;
            // Clearing loadingMore drops the footer row from getItemCount.
            fragment.adapter.loadingMore = false;
        }
        // 页面已销毁时只保留数据
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
        fragment.applyFilters();
    }

    /**
     * Two emails match when their account ids are equal and, if either has a message id, their
     * message ids are equal. Local ids are compared only when both lack a message id. E.g. same
     * account and equal ids but one message id null means no match.
     */
    public static boolean contains(List<Email> stored, Email email) {
        for (Email e : stored) {
            if (!TextUtils.equals(e.getAccountId(), email.getAccountId())) continue;
            if (e.getMessageId() != null || email.getMessageId() != null
                    ? TextUtils.equals(e.getMessageId(), email.getMessageId())
                    : TextUtils.equals(e.getId(), email.getId())) {
                return true;
            }
        }
        return false;
    }
}
