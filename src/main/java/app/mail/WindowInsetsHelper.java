/*
 * Installs an insets listener on a view at most once, gives it the view's bottom padding as it
 * stood before installing, then asks for insets to be dispatched.
 */
package app.mail;

import android.view.View;

import androidx.constraintlayout.core.state.TabStrategyOrInsetsListener;
import androidx.core.view.ViewCompat;

public abstract class WindowInsetsHelper {
    public static void installInsetsListener(View view) {
        // The tag marks views whose insets listener is already installed.
        if (view == null || view.getTag(2113929218) != null) {
            return;
        }
        view.setTag(2113929218, Boolean.TRUE);
        int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, new TabStrategyOrInsetsListener(paddingBottom));
        // Asking for a fresh dispatch lets the new listener run even when insets were delivered
        // before it was set.
        ViewCompat.requestApplyInsets(view);
    }
}
