/*
 * RecyclerView holder for a grid note card. It keeps the inflated binding, whose root becomes the
 * item view, and the creating adapter, which NoteAdapter's binding and NoteLongClickListener read.
 */
package app.note.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemNoteGridBinding;

public final class GridNoteHolder extends RecyclerView.ViewHolder {
    public final NoteAdapter adapter;
    public final ItemNoteGridBinding binding;

    public GridNoteHolder(NoteAdapter noteAdapter, ItemNoteGridBinding itemNoteGridBinding) {
        super(itemNoteGridBinding.getRoot());
        this.adapter = noteAdapter;
        this.binding = itemNoteGridBinding;
    }
}
