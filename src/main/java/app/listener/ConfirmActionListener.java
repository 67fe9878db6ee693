/*
 * Confirms a dialog raised from the note editor: the edited note is marked deleted in storage and
 * the editor closes.
 */
package app.listener;

import android.content.DialogInterface;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;

import java.util.List;

/**
 * Positive button of a confirmation dialog. Mode 1: the note open in the NoteEditActivity is
 * moved to the trash and the editor closes.
 */
public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public ConfirmActionListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // target must be the NoteEditActivity; any other type throws ClassCastException.
        NoteEditActivity activity = (NoteEditActivity) target;
        // Only flagged deleted, so the trash can restore it.
        List<Note> all = activity.repository.getNotes();
        // The note is matched by id in a freshly loaded list, so the changed copy is the one
        // saved; if no id matches, nothing is marked, but the list is still saved and the editor
        // still closes.
        for (Note n : all) {
            if (n.getId().equals(activity.note.getId())) {
                n.setDeleted(true);
                break;
            }
        }
        activity.repository.saveNotes(all);
        activity.finish();
    }
}
