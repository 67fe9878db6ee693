/*
 * Shows email templates in a RecyclerView, split into a built-in section and a custom section,
 * each led by a text header with its count. setTemplates flattens the input into one list that
 * mixes String headers and EmailTemplate rows. getItemViewType picks the view type from each
 * element's class. onCreateViewHolder builds either a plain TextView header or an inflated
 * template row, and onBindViewHolder fills it and attaches the row's click listeners. The three
 * public refs hold the fragment used for row actions.
 */
package app.template.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CloseOrToggleClickListener;
import com.google.android.material.snackbar.ToggleOrOpenClickListener;
import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemTemplateBinding;
import com.zennorex.koudaiyouxiangmianfei.model.EmailTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板列表适配器（用于邮件模块）。
 * 支持分组显示：「内置模板」和「自定义模板」。
 */
public final class TemplateAdapter extends RecyclerView.Adapter {

    /**
     * View type codes: a String element maps to TYPE_HEADER and anything else maps to TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    // Items (list can contain String labels and EmailTemplate objects)
    public final ArrayList items = new ArrayList();

    /**
     * A null ref turns use, edit or delete into a no-op; after edit or delete the row menu still
     * hides.
     */
    public TemplateFragmentRef deleteRef;
    public TemplateFragmentRef editRef;
    public TemplateFragmentRef useRef;

    /**
     * Set templates, grouped by type.
     */
    public final void setTemplates(List templates) {
        // Every call rebuilds the list from scratch, and each input element is cast to
        // EmailTemplate. Example: three built-in and two custom templates give seven items: a
        // built-in header, three rows, a custom header and two rows. A group with no templates
        // gets no header.
        items.clear();

        // Separate templates by type
        ArrayList builtIn = new ArrayList();
        ArrayList custom = new ArrayList();
        for (Object item : templates) {
            EmailTemplate template = (EmailTemplate) item;
            if (template.isCustom()) {
                custom.add(template);
            } else {
                builtIn.add(template);
            }
        }

        // Built-in section
        if (!builtIn.isEmpty()) {
            items.add("内置模板 (" + builtIn.size() + ")");
            items.addAll(builtIn);
        }

        // Custom section
        if (!custom.isEmpty()) {
            items.add("自定义模板 (" + custom.size() + ")");
            items.addAll(custom);
        }

        // A full refresh matches the wholesale rebuild above, since old positions are not mapped
        // to new ones.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = items.get(position);
        return (item instanceof String) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderRaw, int position) {
        if (holderRaw instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holderRaw).label.setText((String) items.get(position));
            return;
        }

        EmailTemplate template = (EmailTemplate) items.get(position);
        TemplateViewHolder holder = (TemplateViewHolder) holderRaw;
        ItemTemplateBinding binding = holder.binding;
        binding.tvName.setText(template.getName());
        binding.tvSubject.setText(template.getSubject());
        binding.tvIcon.setText(template.getIcon());
        // A zero usage count hides the badge; its text is still set on every bind, so a recycled
        // view shows this template's count.
        binding.tvCount.setVisibility(template.getUsageCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvCount.setText("↗ " + template.getUsageCount() + "次");

        // Listeners are replaced on every bind because holders are recycled, and each new one
        // captures the template now at this position.
        binding.btnUse.setOnClickListener(new ToggleOrOpenClickListener(4, this, template));
        binding.btnMenu.setOnClickListener(new CloseOrToggleClickListener(binding, 6));
        binding.btnEdit.setOnClickListener(new TemplateOrSortClickListener(0, template, this, binding));
        binding.btnDelete.setOnClickListener(new TemplateOrSortClickListener(1, template, this, binding));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            TextView headerView = new TextView(parent.getContext());
            // The default unit of setTextSize is scaled pixels.
            headerView.setTextSize(13);
            headerView.setTextColor(parent.getContext().getColor(R.color.gray_400));
            // Dimensions are converted from dp to pixels by the display density and truncated; at
            // density 2.0, dp4, dp8 and dp12 become 8, 16 and 24 pixels.
            int dp8 = (int) (8 * parent.getContext().getResources().getDisplayMetrics().density);
            int dp4 = (int) (4 * parent.getContext().getResources().getDisplayMetrics().density);
            int dp12 = (int) (12 * parent.getContext().getResources().getDisplayMetrics().density);
            headerView.setPadding(dp4, dp12, dp4, dp8);
            headerView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            HeaderViewHolder holder = new HeaderViewHolder(headerView);
            // The header holder's constructor leaves label unset, so it is assigned here before
            // onBindViewHolder reads it.
            holder.label = headerView;
            return holder;
        }

        ItemTemplateBinding binding = ItemTemplateBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        TemplateViewHolder holder = new TemplateViewHolder(binding.getRoot());
        // The binding is kept on the holder so each bind reaches the row's views through it.
        holder.binding = binding;
        return holder;
    }
}
