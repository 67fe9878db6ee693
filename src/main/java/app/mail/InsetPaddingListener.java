/*
 * Sets a view's top padding from window insets each time they are dispatched, leaving the left,
 * right and bottom padding as they were.
 */
package app.mail;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingListener implements OnApplyWindowInsetsListener {
    public final int minTop;
    public final int extraTop;

    public InsetPaddingListener(int minTop, int extraTop) {
        this.minTop = minTop;
        this.extraTop = extraTop;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Asking for system bars and display cutout together yields the larger top edge of the
        // two.
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        int top = systemInsets.top;
        // minTop is a floor, so with a top inset of 0 and minTop 24 the value becomes 24.
        if (top < minTop) {
            top = minTop;
        }
        // extraTop is added after the floor: inset 10, minTop 24 and extraTop 8 give a top padding
        // of 32.
        view.setPadding(view.getPaddingLeft(), this.extraTop + top, view.getPaddingRight(), view.getPaddingBottom());
        // The insets are returned unconsumed, so they are passed on unchanged.
        return insets;
    }
}
