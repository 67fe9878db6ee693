package app.note.ui;

import android.content.Intent;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

/**
 * Opens notes of a NoteFragment in the note editor.
 */
public final class NoteNavigator {
    public final NoteFragment fragment;

    public NoteNavigator(NoteFragment fragment) {
        this.fragment = fragment;
    }

    // Opens the editor for the given note
    public void openEditor(Note note) {
        // Only the note's id is passed, under the "note_id" extra. requireContext throws if the
        // fragment is not attached.
        Intent intent = new Intent(fragment.requireContext(), NoteEditActivity.class);
        intent.putExtra("note_id", note.getId());
        fragment.startActivity(intent);
    }

}
