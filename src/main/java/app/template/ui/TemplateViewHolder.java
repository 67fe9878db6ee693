/*
 * Holds one template row's view binding, which the adapter assigns after construction, so it stays
 * null until then.
 */
package app.template.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTemplateBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public ItemTemplateBinding binding;

    public TemplateViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
