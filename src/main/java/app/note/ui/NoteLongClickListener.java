/*
 * Long-press handler for note rows that starts multi-select with the pressed note. Mode 0 expects
 * a GridNoteHolder and any other mode a ListNoteHolder. Both paths reach the NoteFragment through
 * the holder's adapter's selectionHost, then act on that fragment's adapter.
 */
package app.note.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

public final class NoteLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Note note;
    public final int mode;

    public NoteLongClickListener(RecyclerView.ViewHolder holder, Note note, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.note = note;
    }

    @Override
    public final boolean onLongClick(View view) {
        GridNoteHolder gridNoteHolder;
        ListNoteHolder listNoteHolder;
        switch (this.mode) {
            case 0:
                gridNoteHolder = (GridNoteHolder) holder;
                NoteNavigator gridHost = gridNoteHolder.adapter.selectionHost;
                // With no selectionHost the press is still consumed, but nothing changes.
                if (gridHost != null) {
                    gridNoteHolder.getBindingAdapterPosition();
                    NoteFragment gridFragment = gridHost.fragment;
                    NoteAdapter gridAdapter = gridFragment.adapter;
                    // A long press during selection does nothing, so it never unchecks a note.
                    // Only the press that turns selection mode on also toggles the pressed note
                    // and refreshes the fragment's bar.
                    if (!gridAdapter.selectionMode) {
                        gridAdapter.selectionMode = true;
                        gridAdapter.notifyDataSetChanged();
                        gridFragment.adapter.toggleSelection(note.getId());
                        gridFragment.updateMultiSelectBar();
                    }
                }
                // Returning true consumes the long press, so Android does not also deliver a click
                // to the row.
                return true;

            default:
                listNoteHolder = (ListNoteHolder) holder;
                NoteNavigator listHost = listNoteHolder.adapter.selectionHost;
                if (listHost != null) {
                    listNoteHolder.getBindingAdapterPosition();
                    NoteFragment listFragment = listHost.fragment;
                    NoteAdapter listAdapter = listFragment.adapter;
                    if (!listAdapter.selectionMode) {
                        listAdapter.selectionMode = true;
                        listAdapter.notifyDataSetChanged();
                        listFragment.adapter.toggleSelection(note.getId());
                        listFragment.updateMultiSelectBar();
                    }
                }
                return true;
        }
    }
}
