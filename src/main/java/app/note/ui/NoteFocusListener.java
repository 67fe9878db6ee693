package app.note.ui;

import android.view.View;

/**
 * Focus changes are accepted and ignored. The listener keeps no state.
 */
public final class NoteFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // No action on focus change
    }
}
