/*
 * Does the same top-padding update once, from the insets the view's root holds at run time rather
 * than on a dispatch; PostOnAttachListener posts it after the view is attached.
 */
package app.mail;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingRunnable implements Runnable {
    public final View view;
    public final int minTop;
    public final int extraTop;

    public InsetPaddingRunnable(View view, int minTop, int extraTop) {
        this.view = view;
        this.minTop = minTop;
        this.extraTop = extraTop;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(view);
        // Root insets are null while the view is not attached, and the padding then stays
        // unchanged.
        if (rootWindowInsets == null) {
            return;
        }
        int top = Math.max(rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).top, this.minTop);
        // Only the top padding changes, to extraTop plus the larger of the inset and minTop.
        view.setPadding(view.getPaddingLeft(), this.extraTop + top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
