package app.task2;

import com.byazt.mb.MbTask;

/**
 * Runs one of two static `MbTask` actions on the target. Mode 0 picks `performAction`; any other
 * value picks `performAlternateAction`.
 */
public final class DeferredAction implements Runnable {
    public final MbTask target;
    public final int mode;

    public DeferredAction(MbTask obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        MbTask obj;
        switch (this.mode) {
            case 0:
                obj = this.target;
                MbTask.performAction(obj);
                return;

            default:
                obj = this.target;
                MbTask.performAlternateAction(obj);
                return;
        }
    }
}
