/*
 * Holder for a section header row: the frame is the item view, and label is the text view bound to
 * the header string.
 */
package app.note.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public HeaderHolder(TextView textView, FrameLayout frameLayout) {
        super(frameLayout);
        this.label = textView;
    }
}
