package app.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

import java.util.List;

import app.note.ui.NoteIdPredicate;

/**
 * Positive button of two note dialogs. Mode 1: a is the NoteEditActivity and b the EditText of
 * the tag dialog; the typed tag is added. Mode 2: a is the NoteFragment and b the trashed Note,
 * which is deleted for good.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object a;
    public final Object b;

    public DeleteConfirmListener(int mode, Object a, Object b) {
        this.mode = mode;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1: {
                NoteEditActivity activity = (NoteEditActivity) a;
                String tag = ((EditText) b).getText().toString().trim();
                // A blank entry or a tag the note already has adds nothing.
                if (!tag.isEmpty() && !activity.tags.contains(tag)) {
                    activity.tags.add(tag);
                    activity.refreshTags();
                }
                return;
            }
            default: {
                NoteFragment fragment = (NoteFragment) a;
                // The note is matched by id in the freshly loaded list and removed from storage.
                List<Note> all = fragment.repository.getNotes();
                all.removeIf(new NoteIdPredicate((Note) b));
                fragment.repository.saveNotes(all);
                fragment.refreshList();
            }
        }
    }
}
