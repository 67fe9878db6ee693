/*
 * Runnable bound to a NoteEditActivity: mode 0 only dereferences the activity and does no work,
 * while every other mode calls updateWordCount.
 */
package app.note.ui;

import com.zennorex.koudaiyouxiangmianfei.ui.note.NoteEditActivity;

public final class NoteEditRunnable implements Runnable {
    public final NoteEditActivity activity;
    public final int mode;

    public NoteEditRunnable(NoteEditActivity noteEditActivity, int mode) {
        this.mode = mode;
        this.activity = noteEditActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.getClass();
                return;
            default:
                this.activity.updateWordCount();
                return;
        }
    }
}
