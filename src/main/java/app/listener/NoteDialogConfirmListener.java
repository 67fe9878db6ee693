/*
 * Reads target and argument by casting, so whoever creates it must pair each mode with the right
 * types, or onClick throws ClassCastException. Both paths end by redrawing their screen, so the
 * change shows at once.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

import java.util.List;

import app.note.ui.NoteIdPredicate;

/**
 * Positive button of two note dialogs. Mode 1: target is the NoteEditActivity and argument the
 * EditText of the tag dialog; the typed tag is added. Mode 2: target is the NoteFragment and
 * argument the trashed Note, which is deleted for good.
 */
public final class NoteDialogConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    public NoteDialogConfirmListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every mode other than 1 takes the delete path, not only mode 2.
        switch (mode) {
            case 1: {
                NoteEditActivity activity = (NoteEditActivity) target;
                // Surrounding spaces are dropped before the checks, so " work " and "work" count
                // as the same tag.
                String tag = ((EditText) argument).getText().toString().trim();
                // A blank entry or a tag the note already has adds nothing.
                if (!tag.isEmpty() && !activity.tags.contains(tag)) {
                    activity.tags.add(tag);
                    activity.refreshTags();
                }
                return;
            }
            default: {
                NoteFragment fragment = (NoteFragment) target;
                // The note is matched by id in the freshly loaded list and removed from storage.
                List<Note> all = fragment.repository.getNotes();
                // removeIf drops every note the NoteIdPredicate accepts; saveNotes then writes the
                // shortened list before refreshList redraws, so the screen shows what was stored.
                all.removeIf(new NoteIdPredicate((Note) argument));
                fragment.repository.saveNotes(all);
                fragment.refreshList();
            }
        }
    }
}
