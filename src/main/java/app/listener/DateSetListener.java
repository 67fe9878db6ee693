/*
 * Turns the date picked in a dialog into the note editor's reminder string and refreshes its
 * display.
 */
package app.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;

import java.util.Locale;

/**
 * Date picker result. Mode 1: the picked day becomes the NoteEditActivity's reminder, as
 * "yyyy-MM-dd", and is shown.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Object target;
    public final int mode;

    public DateSetListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        NoteEditActivity activity = (NoteEditActivity) target;
        // month is zero-based.
        activity.reminder = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
        activity.updateReminder();
    }
}
