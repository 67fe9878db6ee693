package app.note.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

/**
 * Long press on a note row starts multi-select with that note already selected. Mode 0 expects a
 * `GridNoteHolder` and any other mode a `ListNoteHolder`. A mismatched mode fails the cast.
 */
public final class NoteLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Note note;
    public final int mode;

    public NoteLongClickListener(RecyclerView.ViewHolder viewHolder, Note note2, int i) {
        this.mode = i;
        this.holder = viewHolder;
        this.note = note2;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder viewHolder;
        GridNoteHolder gridNoteHolder;
        Note note2;
        ListNoteHolder listNoteHolder;
        // The two branches differ only in the holder type they cast to.
        switch (this.mode) {
            case 0:
                viewHolder = this.holder;
                note2 = this.note;
                gridNoteHolder = (GridNoteHolder) viewHolder;
                NoteNavigator noteNavigator = gridNoteHolder.adapter.selectionHost;
                // With no host attached, nothing changes, but the press is still consumed.
                if (noteNavigator != null) {
                    gridNoteHolder.getBindingAdapterPosition();
                    NoteFragment noteFragment2 = noteNavigator.fragment;
                    NoteAdapter noteAdapter = noteFragment2.adapter;
                    // Only the first long press enters selection mode. Later long presses while
                    // selecting do nothing, and selection is then changed by taps.
                    if (!noteAdapter.selectionMode) {
                        noteAdapter.selectionMode = true;
                        // Rebinds every row so all cards show their checkbox before this note is
                        // marked.
                        noteAdapter.notifyDataSetChanged();
                        noteFragment2.adapter.toggleSelection(note2.getId());
                        noteFragment2.updateMultiSelectBar();
                    }
                }
                // Returning true consumes the long press, so no click is delivered after it.
                return true;

            default:
                viewHolder = this.holder;
                note2 = this.note;
                listNoteHolder = (ListNoteHolder) viewHolder;
                NoteNavigator noteNavigator2 = listNoteHolder.adapter.selectionHost;
                if (noteNavigator2 != null) {
                    listNoteHolder.getBindingAdapterPosition();
                    NoteFragment noteFragment3 = noteNavigator2.fragment;
                    NoteAdapter noteAdapter2 = noteFragment3.adapter;
                    if (!noteAdapter2.selectionMode) {
                        noteAdapter2.selectionMode = true;
                        noteAdapter2.notifyDataSetChanged();
                        noteFragment3.adapter.toggleSelection(note2.getId());
                        noteFragment3.updateMultiSelectBar();
                    }
                }
                return true;
        }
    }
}
