/*
 * RecyclerView holder for a list note row. It keeps the inflated binding, whose root becomes the
 * item view, and the creating adapter, which NoteAdapter's binding and NoteLongClickListener read.
 */
package app.note.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemNoteListBinding;

public final class ListNoteHolder extends RecyclerView.ViewHolder {
    public final NoteAdapter adapter;
    public final ItemNoteListBinding binding;

    public ListNoteHolder(NoteAdapter noteAdapter, ItemNoteListBinding itemNoteListBinding) {
        super(itemNoteListBinding.getRoot());
        this.adapter = noteAdapter;
        this.binding = itemNoteListBinding;
    }
}
