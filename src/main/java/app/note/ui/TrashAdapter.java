/*
 * Shows deleted notes as rows with a title, a short content preview and Restore and Delete
 * buttons. Each bind attaches new TrashActionListener objects for the row's note, code 0 for
 * restore and 1 for delete. The listeners reach the NoteFragment through the restoreHost and
 * deleteHost navigators.
 */
package app.note.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTrashNoteBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Note;

import java.util.List;

public final class TrashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list reference is kept as is, so getItemCount and binding always read that same
     * list.
     */
    public final List<Note> notes;
    public final NoteNavigator restoreHost;
    public final NoteNavigator deleteHost;

    public TrashAdapter(List<Note> notes, NoteNavigator restoreHost, NoteNavigator deleteHost) {
        this.notes = notes;
        this.restoreHost = restoreHost;
        this.deleteHost = deleteHost;
    }

    @Override public int getItemCount() { return notes.size(); }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrashViewHolder(ItemTrashNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Note note = notes.get(position);
        TrashViewHolder trashHolder = (TrashViewHolder) holder;
        // A null or empty title shows a placeholder label instead.
        trashHolder.binding.tvTitle.setText(note.getTitle() != null && !note.getTitle().isEmpty() ? note.getTitle() : "无标题");
        String content = note.getContent();
        // Content longer than 50 characters is cut to its first 50, e.g. a 120-character note
        // shows characters 0 to 49; content must not be null.
        trashHolder.binding.tvContent.setText(content.length() > 50 ? content.substring(0, 50) : content);
        // Listeners are replaced on every bind so a recycled holder acts on the note now shown,
        // not the one it showed before.
        trashHolder.binding.btnRestore.setOnClickListener(new TrashActionListener(this, note, 0));
        trashHolder.binding.btnDelete.setOnClickListener(new TrashActionListener(this, note, 1));
    }

}
