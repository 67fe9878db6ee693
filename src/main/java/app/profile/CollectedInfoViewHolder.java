/*
 * Holds a bound row view and its expanded flag, which starts false, so a freshly created row
 * begins collapsed.
 */
package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemCollectedInfoBinding;

public final class CollectedInfoViewHolder extends RecyclerView.ViewHolder {
    public final ItemCollectedInfoBinding binding;
    public boolean expanded = false;

    public CollectedInfoViewHolder(View view) {
        super(view);
        this.binding = ItemCollectedInfoBinding.bind(view);
    }
}
