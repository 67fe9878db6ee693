/*
 * Handles the Restore and Delete buttons of one trash row. Restore clears the deleted flag on the
 * repository note with the same id, saves the full list and refreshes the NoteFragment from
 * restoreHost. Delete only opens a confirmation dialog; its positive button passes code 2, the
 * fragment from deleteHost and the note to NoteDialogConfirmListener.
 */
package app.note.ui;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteFragment;

import java.util.List;

import app.listener.NoteDialogConfirmListener;

public final class TrashActionListener implements View.OnClickListener {
    public final TrashAdapter adapter;
    public final Note note;
    public final int action;

    public TrashActionListener(TrashAdapter adapter, Note note, int action) {
        this.adapter = adapter;
        this.note = note;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Restore: unset deleted flag
                NoteFragment host = adapter.restoreHost.fragment;
                List<Note> all = host.repository.getNotes();
                for (Note item : all) {
                    // Only the first note with a matching id is restored; the loop stops there. If
                    // none matches, the list is still saved unchanged.
                    if (item.getId().equals(note.getId())) { item.setDeleted(false); break; }
                }
                host.repository.saveNotes(all);
                host.refreshList();
            }
            default -> {
                // Permanent delete: ask for confirmation first
                Fragment host = adapter.deleteHost.fragment;
                // The negative button has a null listener, so it only dismisses the dialog.
                new AlertDialog.Builder(host.requireContext()).setTitle("彻底删除")
                        .setMessage("彻底删除后无法恢复，确定要删除吗？")
                        .setPositiveButton("彻底删除", new NoteDialogConfirmListener(2, host, note))
                        .setNegativeButton("取消", null).show();
            }
        }
    }
}
