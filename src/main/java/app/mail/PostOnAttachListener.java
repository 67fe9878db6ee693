/*
 * Holds back an InsetPaddingRunnable until its view is attached, then posts it once and
 * unregisters itself.
 */
package app.mail;

import android.view.View;

public final class PostOnAttachListener implements View.OnAttachStateChangeListener {
    public final Runnable action;

    public PostOnAttachListener(InsetPaddingRunnable action) {
        this.action = action;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        v.post(this.action);
        // Because the listener removes itself here, later attaches do nothing.
        v.removeOnAttachStateChangeListener(this);
    }

    /**
     * Nothing to do on detach; a listener that has already fired is no longer registered.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
    }
}
