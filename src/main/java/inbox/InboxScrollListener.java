/*
 * Pages older inbox mail in as the list is scrolled. Each scroll event checks the fragment's
 * flags, then checks whether the last row is visible. If it is, the listener marks
 * loadingNextPage, posts a footer row and starts an InboxLoader thread. That thread's
 * MailLoadCallback of kind 1 appends the page and clears the flags.
 */
package inbox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.InboxFragment;

import app.mail.InboxLoader;

/**
 * Loads the next older page when the inbox list is scrolled to its end and more pages exist.
 */
public final class InboxScrollListener extends RecyclerView.OnScrollListener {
    public final InboxFragment fragment;

    public InboxScrollListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only the inbox folder pages, and never during a refresh or while another page is
        // loading.
        if (!fragment.hasMorePages || fragment.loadingNextPage || fragment.refreshing || !"inbox".equals(fragment.currentFolder)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A load starts only when the last row is visible; e.g. with 20 rows, visible position 19
        // triggers it and 18 does not.
        if (layoutManager == null || fragment.adapter.items.isEmpty()
                || layoutManager.findLastVisibleItemPosition() < fragment.adapter.getItemCount() - 1) {
            return;
        }
        Mailbox current = fragment.repository.getCurrentMailbox();
        // A message number of 1 or less leaves no older message to fetch.
        if (current == null || fragment.oldestLoadedMsgNum <= 1) {
            return;
        }
        // Set on the UI thread before the post and the thread start, so later scroll events return
        // early and cannot start a second load.
        fragment.loadingNextPage = true;
        // 滚动回调可能处于布局过程中，底部稍后加入
        recyclerView.post(new FooterNotifier(fragment.adapter));
        // 加载编号小于已加载最旧邮件的一页
        new Thread(new InboxLoader(fragment.oldestLoadedMsgNum - 1, current, new MailLoadCallback(fragment, 1))).start();
    }

    /**
     * Adds the loading footer row (before the page's result, which is posted later).
     */
    public static final class FooterNotifier implements Runnable {
        public final EmailListAdapter adapter;

        public FooterNotifier(EmailListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void run() {
            // The flag is set first so getItemCount counts the footer, then the row is inserted at
            // items.size(), where getItemViewType places it.
            adapter.loadingMore = true;
            adapter.notifyItemInserted(adapter.items.size());
        }
    }
}
