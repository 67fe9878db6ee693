/*
 * Toggles a single list filter on the NoteFragment when a filter chip is clicked. Clicking the
 * value that is already active clears it, and clicking any other value selects it. Either way the
 * other filter kind is cleared, so tag and color filters are never active together. Chip state and
 * the list are then refreshed.
 */
package app.note.ui;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

public final class FilterClickListener implements View.OnClickListener {
    public final NoteFragment fragment;
    public final String filterValue;
    /**
     * Only 0 selects the tag branch; any other value, not just 1, edits colorFilter.
     */
    public final int mode; // 0=tag, 1=color

    public FilterClickListener(NoteFragment fragment, String filterValue, int mode) {
        this.fragment = fragment;
        this.filterValue = filterValue;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            // The null check comes first because equals is called on the current filter, not on
            // filterValue.
            if (fragment.tagFilter != null && fragment.tagFilter.equals(filterValue)) fragment.tagFilter = null;
            else fragment.tagFilter = filterValue;
            fragment.colorFilter = null;
        } else {
            if (fragment.colorFilter != null && fragment.colorFilter.equals(filterValue)) fragment.colorFilter = null;
            else fragment.colorFilter = filterValue;
            fragment.tagFilter = null;
        }
        fragment.updateChipAll();
        fragment.refreshList();
    }
}
