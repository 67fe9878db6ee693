/*
 * Lets inbox rows be swiped left or right but never dragged. A swipe edits the Email at the swiped
 * position in the adapter's items, saves the fragment's full email list and refilters. The footer
 * row and selection mode both turn swiping off, so a swipe never acts on a non-email row.
 */
package inbox;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.InboxFragment;

/**
 * Swipe on an inbox row: left deletes (to trash, or for good when already in trash), right
 * toggles read / unread.
 */
public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    public final InboxFragment fragment;

    public SwipeActionCallback(InboxFragment fragment) {
        // With 0 drag directions, onMove is never used.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 加载中的底部和多选模式不可滑动
        if (!(viewHolder instanceof EmailListAdapter.EmailViewHolder) || fragment.selectionMode) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Guards against a stale position; getAdapterPosition returns a negative value when the
        // holder's position is unknown.
        if (position < 0 || position >= fragment.adapter.items.size()) {
            return;
        }
        Email email = fragment.adapter.items.get(position);
        if (direction == ItemTouchHelper.LEFT) {
            if ("trash".equals(email.getFolder())) {
                // Removal is by object, so the adapter row must be the same instance held in
                // fragment.emails.
                fragment.emails.remove(email);
            } else {
                email.setFolder("trash");
            }
        } else {
            // A right swipe flips read state, so read becomes unread and unread becomes read.
            email.setRead(!email.isRead());
        }
        // The whole list is saved, not only the swiped email.
        fragment.repository.saveEmails(fragment.emails);
        fragment.applyFilters();
    }
}
