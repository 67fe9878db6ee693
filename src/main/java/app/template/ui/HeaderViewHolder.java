package app.template.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section header view holder — plain TextView reused for group labels.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor leaves this null; the adapter sets it to the itemView TextView.
     */
    public TextView label;

    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
