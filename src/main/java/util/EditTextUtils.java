/*
 * Reads an EditText's text without surrounding whitespace, so input of only spaces counts as
 * empty.
 */
package util;

import android.widget.EditText;

/**
 * Reads an input field.
 */
public final class EditTextUtils {
    /**
     * The field's text with leading and trailing whitespace removed; "" for an empty field.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
