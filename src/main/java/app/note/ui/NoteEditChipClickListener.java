/*
 * Handles a chip click in the note editor, with one instance per chip holding the chip's text and
 * the editor. mode decides whether the click removes that tag or picks that color.
 */
package app.note.ui;

import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;

/**
 * Mode 0 treats `text` as a tag and removes it. Any other mode treats `text` as a color and
 * applies it.
 */
public final class NoteEditChipClickListener implements View.OnClickListener {
    public final NoteEditActivity activity;
    public final String text;
    public final int mode;

    public NoteEditChipClickListener(NoteEditActivity noteEditActivity, String text, int mode) {
        this.mode = mode;
        this.activity = noteEditActivity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        NoteEditActivity noteEditActivity;
        switch (this.mode) {
            case 0:
                noteEditActivity = this.activity;
                // The tag is removed by equal text, and the tag chips are then redrawn from the
                // updated collection.
                noteEditActivity.tags.remove(this.text);
                noteEditActivity.refreshTags();
                return;
            default:
                noteEditActivity = this.activity;
                // The chip's text is stored as the note's color as given, with no parsing here.
                noteEditActivity.color = this.text;
                noteEditActivity.updateColorPreview();
                // The flag and the visibility are both reset so the next palette toggle opens it
                // instead of closing it.
                noteEditActivity.paletteVisible = false;
                noteEditActivity.binding.colorPickerInline.setVisibility(View.GONE);
                return;
        }
    }
}
