/*
 * Routes the inbox screen's buttons to fragment state using an action code fixed at construction,
 * one instance per button. Most actions write InboxFragment's public fields (searchVisible,
 * dateFilter, selectionMode, selectedIds) and then call its refresh helpers, so the views follow
 * the new state. Action 4 opens a date picker with this same object as its listener, so onDateSet
 * finishes that action. Batch delete edits the fragment's email list in place and saves it through
 * the repository before leaving selection mode.
 */
package inbox;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.zennorex.koudaiyouxiangmianfei.model.Email;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.inbox.InboxFragment;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Click actions of the inbox: 0 compose shortcut, 1 search toggle, 2 batch unread, 3 batch
 * delete, 4 date filter (also the date picker's listener), 5 clear date, 6 compose, 7 to 10
 * folder tabs inbox / sent / draft / trash, 11 cancel selection, 12 batch read.
 */
public final class InboxClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final InboxFragment fragment;
    public final int action;

    public InboxClickListener(InboxFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 6:
                // Actions 0 and 6 both open an empty compose screen, with no extras.
                fragment.startActivity(new Intent(fragment.requireContext(), ComposeActivity.class));
                return;
            case 1:
                fragment.searchVisible = !fragment.searchVisible;
                fragment.binding.searchContainer.setVisibility(fragment.searchVisible ? View.VISIBLE : View.GONE);
                if (fragment.searchVisible) {
                    fragment.binding.etSearch.requestFocus();
                } else {
                    // 收起搜索框时清空关键字（文本监听会重新过滤）
                    fragment.binding.etSearch.setText("");
                }
                return;
            case 2:
                fragment.markSelectedRead(false);
                return;
            case 3:
                deleteSelected(fragment);
                return;
            case 4:
                // The picker starts at today's date; Calendar months are 0-based, as
                // DatePickerDialog expects.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(fragment.requireContext(), this, c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                return;
            case 5:
                // A null dateFilter means no date restriction.
                fragment.dateFilter = null;
                fragment.updateDateFilterButton();
                fragment.applyFilters();
                return;
            case 7:
                fragment.switchFolder("inbox");
                return;
            case 8:
                fragment.switchFolder("sent");
                return;
            case 9:
                fragment.switchFolder("draft");
                return;
            case 10:
                fragment.switchFolder("trash");
                return;
            case 11:
                // Cancel clears the fragment's and the adapter's selection flags together;
                // notifyDataSetChanged then redraws every row so the checkboxes hide.
                fragment.selectionMode = false;
                fragment.selectedIds.clear();
                fragment.updateSelectionBar();
                fragment.adapter.selectionMode = false;
                fragment.adapter.notifyDataSetChanged();
                return;
            case 12:
                fragment.markSelectedRead(true);
                return;
            default:
        }
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 与 Email.date 相同的 "yyyy-MM-dd" 格式
        fragment.dateFilter = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        fragment.updateDateFilterButton();
        fragment.applyFilters();
    }

    /**
     * 批量删除：垃圾箱中的邮件彻底删除，其余移入垃圾箱
     */
    private static void deleteSelected(InboxFragment fragment) {
        // Only emails in the current folder whose id is selected are changed; selected ids that
        // match no email there are ignored.
        List<Email> emails = fragment.emails;
        Iterator<Email> it = emails.iterator();
        while (it.hasNext()) {
            Email e = it.next();
            if (!fragment.currentFolder.equals(e.getFolder()) || !fragment.selectedIds.contains(e.getId())) continue;
            if ("trash".equals(e.getFolder())) {
                // Iterator.remove avoids ConcurrentModificationException while walking the list.
                // Permanent removal happens only when the current folder is trash.
                it.remove();
            } else {
                e.setFolder("trash");
            }
        }
        // The whole list, with moved and removed entries, is saved before the view is refiltered.
        fragment.repository.saveEmails(emails);
        fragment.selectionMode = false;
        fragment.selectedIds.clear();
        fragment.updateSelectionBar();
        // Unlike cancel, this path issues no notify call of its own before applyFilters runs.
        fragment.adapter.selectionMode = false;
        fragment.applyFilters();
    }
}
