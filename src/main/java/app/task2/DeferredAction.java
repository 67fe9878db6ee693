/*
 * Runnable that, when run, calls one of two static MbTask methods on the stored task:
 * performAction for mode 0 and performAlternateAction for any other mode.
 */
package app.task2;

import com.byazt.mb.MbTask;

public final class DeferredAction implements Runnable {
    public final MbTask target;
    public final int mode;

    public DeferredAction(MbTask target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MbTask.performAction(target);
                return;

            default:
                MbTask.performAlternateAction(target);
                return;
        }
    }
}
