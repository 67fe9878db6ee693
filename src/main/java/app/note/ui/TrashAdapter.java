package app.note.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTrashNoteBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists trashed notes. restoreHost's fragment repository handles restores, and deleteHost's
 * fragment shows the delete dialog.
 */
public final class TrashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Note> notes;
    public final NoteNavigator restoreHost;
    public final NoteNavigator deleteHost;

    public TrashAdapter(List<Note> notes, NoteNavigator restoreHost, NoteNavigator deleteHost) {
        // The list is stored by reference, not copied. Changes to it appear only after a notify
        // call.
        this.notes = notes;
        this.restoreHost = restoreHost;
        this.deleteHost = deleteHost;
    }

    @Override public int getItemCount() { return notes.size(); }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
        return new TrashViewHolder(ItemTrashNoteBinding.inflate(LayoutInflater.from(p.getContext()), p, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
        Note n = notes.get(p);
        TrashViewHolder holder = (TrashViewHolder) h;
        // A null or empty title shows a placeholder.
        holder.binding.tvTitle.setText(n.getTitle() != null && !n.getTitle().isEmpty() ? n.getTitle() : "无标题");
        String c = n.getContent();
        // Content must not be null. Text of 120 chars is shown as its first 50.
        holder.binding.tvContent.setText(c.length() > 50 ? c.substring(0, 50) : c);
        // Fresh listeners are made on every bind so a recycled row acts on the note it now shows.
        holder.binding.btnRestore.setOnClickListener(new TrashActionListener(this, n, 0));
        holder.binding.btnDelete.setOnClickListener(new TrashActionListener(this, n, 1));
    }

}
