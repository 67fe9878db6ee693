/*
 * Holds the inflated trash-row binding, so onBindViewHolder can reach its title, content and
 * button views directly.
 */
package app.note.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTrashNoteBinding;

public final class TrashViewHolder extends RecyclerView.ViewHolder {
    public final ItemTrashNoteBinding binding;

    public TrashViewHolder(ItemTrashNoteBinding binding) { super(binding.getRoot()); this.binding = binding; }
}
