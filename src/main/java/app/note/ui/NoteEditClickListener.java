/*
 * One click handler for the note editor's controls, in which mode picks the action taken on the
 * shared NoteEditActivity. The actions are saving, picking a reminder date, sending the note to
 * the compose screen, showing or hiding the color palette, pinning, deleting, inserting
 * formatting, adding a tag, and clearing the reminder. Several cases change an activity field and
 * then call the activity's matching update method.
 */
package app.note.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.listener.ConfirmActionListener;
import app.listener.DateSetListener;
import app.listener.NoteDialogConfirmListener;

import com.zennorex.koudaiyouxiangmianfei.ui.inbox.ComposeActivity;
import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;

import java.util.Calendar;

public final class NoteEditClickListener implements View.OnClickListener {
    public final NoteEditActivity activity;
    public final int mode;

    public NoteEditClickListener(NoteEditActivity noteEditActivity, int mode) {
        this.mode = mode;
        this.activity = noteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int tagDialogMode = 1;
        NoteEditActivity noteEditActivity = this.activity;
        switch (this.mode) {
            case 0:
                noteEditActivity.saveNote();
                return;
            case 1:
                noteEditActivity.getClass();
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date; its zero-based MONTH is what `DatePickerDialog`
                // takes.
                new DatePickerDialog(noteEditActivity, new DateSetListener(noteEditActivity, 1), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            case 2:
                noteEditActivity.getClass();
                // The title becomes the subject extra and the content the body extra, each
                // trimmed; content "  hi \n" arrives as "hi".
                Intent intent = new Intent(noteEditActivity, ComposeActivity.class);
                intent.putExtra("subject", noteEditActivity.binding.etTitle.getText().toString().trim());
                intent.putExtra("body", noteEditActivity.binding.etContent.getText().toString().trim());
                noteEditActivity.startActivity(intent);
                return;
            case 3:
                // Flips paletteVisible. The palette is built on each opening, before it is shown.
                boolean visible = !noteEditActivity.paletteVisible;
                noteEditActivity.paletteVisible = visible;
                if (visible) {
                    noteEditActivity.buildColorPalette();
                    noteEditActivity.binding.colorPickerInline.setVisibility(View.VISIBLE);
                    break;
                } else {
                    noteEditActivity.binding.colorPickerInline.setVisibility(View.GONE);
                    break;
                }
            case 4:
                noteEditActivity.pinned = !noteEditActivity.pinned;
                noteEditActivity.updatePinState();
                return;
            case 5:
                // Nothing happens while note is null. Otherwise the confirm button hands off to
                // ConfirmActionListener mode 1.
                if (noteEditActivity.note != null) {
                    new AlertDialog.Builder(noteEditActivity).setTitle("删除便签")
                            .setMessage("确定删除该便签吗？删除后可在回收站中恢复。")
                            .setPositiveButton("删除", new ConfirmActionListener(noteEditActivity, 1))
                            .setNegativeButton("取消", null)
                            .show();
                    return;
                }
                return;
            case 6:
                noteEditActivity.getClass();
                // Surrounds the current selection with the given markers: double asterisks here,
                // single ones in the next mode.
                noteEditActivity.wrapSelection("**", "**");
                return;
            case 7:
                noteEditActivity.getClass();
                noteEditActivity.wrapSelection("*", "*");
                return;
            case 8:
                // append adds the new bullet line at the end of the text, not at the cursor.
                noteEditActivity.binding.etContent.append("\n• ");
                return;
            case 9:
                noteEditActivity.binding.etContent.append("\n☐ ");
                return;
            case 10:
                noteEditActivity.getClass();
                // NoteDialogConfirmListener mode 1 receives this field and reads the typed tag
                // from it.
                final EditText editText = new EditText(noteEditActivity);
                editText.setHint("输入标签");
                new AlertDialog.Builder(noteEditActivity).setTitle("添加标签").setView(editText)
                        .setPositiveButton("添加", new NoteDialogConfirmListener(tagDialogMode, noteEditActivity, editText))
                        .setNegativeButton("取消", null).show();
                return;
            default:
                // Any mode above 10 resets the reminder to an empty string, which NoteAdapter's
                // rows treat as no reminder and hide.
                noteEditActivity.reminder = "";
                noteEditActivity.updateReminder();
                return;
        }
    }
}
