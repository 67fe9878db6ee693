/*
 * Handles pull-to-refresh and the inbox rows' tap and long press, acting on InboxFragment's
 * selection state. A long press enters selection mode, resetting selectedIds, and toggles the
 * pressed email. While selectionMode is on, taps toggle too; otherwise a tap opens the email. The
 * adapter calls isSelected to draw each checkbox, so every toggle refreshes the selection bar and
 * redraws all rows.
 */
package inbox;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.EmailDetailActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.InboxFragment;

/**
 * The inbox's pull-to-refresh listener and the adapter's row tap / long-press listener.
 */
public final class InboxListListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InboxFragment fragment;

    public InboxListListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.refreshMail();
    }

    public final boolean isSelected(Email email) {
        // Selection is tracked by email id, not by object.
        return fragment.selectedIds.contains(email.getId());
    }

    /**
     * 点击：多选模式下切换选中，否则打开邮件（草稿进入编辑）
     */
    public final void onItemClick(Email email) {
        if (fragment.selectionMode) {
            toggle(email);
            return;
        }
        // Drafts open in compose with the email as the draft_email extra; all other folders open
        // the detail screen with the email extra.
        if ("draft".equals(email.getFolder())) {
            Intent intent = new Intent(fragment.requireContext(), ComposeActivity.class);
            intent.putExtra("draft_email", email);
            fragment.startActivity(intent);
            return;
        }
        Intent intent = new Intent(fragment.requireContext(), EmailDetailActivity.class);
        intent.putExtra("email", email);
        fragment.startActivity(intent);
    }

    /**
     * 长按：进入多选并选中该邮件
     */
    public final void onItemLongClick(Email email) {
        // Entering selection mode clears any earlier ids; if the mode is already on, the press
        // simply toggles like a tap.
        if (!fragment.selectionMode) {
            fragment.selectionMode = true;
            fragment.selectedIds.clear();
            fragment.adapter.selectionMode = true;
        }
        toggle(email);
    }

    private void toggle(Email email) {
        // remove returns false when the id was not selected, so one call both tests and deselects;
        // a selected id is removed and an unselected one is added.
        if (!fragment.selectedIds.remove(email.getId())) {
            fragment.selectedIds.add(email.getId());
        }
        fragment.updateSelectionBar();
        fragment.adapter.notifyDataSetChanged();
    }
}
