/*
 * Renders CollectedInfoItem rows in a RecyclerView, showing each item's name, collection status,
 * value, a category icon and a detail area that can be shown or hidden. An item counts as
 * collected only when its collected count is above zero; that one test picks green or gray
 * styling, the real value or the placeholder "无", and the status wording. Whether the detail area
 * is visible comes from the view holder's expanded flag, not from the item.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CloseOrToggleClickListener;
import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.model.CollectedInfoItem;

import java.util.ArrayList;
import java.util.List;

public final class CollectedInfoAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so getItemCount and onBindViewHolder read the caller's list
     * as it is at that moment.
     */
    public final List items;

    public CollectedInfoAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CollectedInfoViewHolder collectedInfoViewHolder = (CollectedInfoViewHolder) viewHolder;
        CollectedInfoItem collectedInfoItem = (CollectedInfoItem) items.get(position);
        // A count of 0 or less counts as not collected; with a count of 3 the status reads "已收集 3
        // 次" on a green background.
        boolean collected = collectedInfoItem.getCollectedCount() > 0;
        collectedInfoViewHolder.binding.tvName.setText(collectedInfoItem.getName());
        collectedInfoViewHolder.binding.tvStatus.setText(collected ? "已收集 " + collectedInfoItem.getCollectedCount() + " 次" : "未收集");
        collectedInfoViewHolder.binding.tvStatus.setBackgroundResource(collected ? R.drawable.bg_rounded_green : R.drawable.bg_rounded_gray);
        collectedInfoViewHolder.binding.tvStatus.setTextColor(collectedInfoViewHolder.itemView.getContext().getResources().getColor(collected ? R.color.green_600 : R.color.gray_400));
        collectedInfoViewHolder.binding.tvValue.setText(collected ? collectedInfoItem.getValue() : "无");
        collectedInfoViewHolder.binding.tvValue.setTextColor(collectedInfoViewHolder.itemView.getContext().getResources().getColor(collected ? R.color.gray_600 : R.color.gray_400));
        // Only the exact category "device" gets the manage icon with blue tint and background; any
        // other category, null included, gets the info icon in purple.
        collectedInfoViewHolder.binding.icon.setImageResource("device".equals(collectedInfoItem.getCategory()) ? android.R.drawable.ic_menu_manage : android.R.drawable.ic_menu_info_details);
        collectedInfoViewHolder.binding.icon.setColorFilter(collectedInfoViewHolder.itemView.getContext().getResources().getColor("device".equals(collectedInfoItem.getCategory()) ? R.color.blue_500 : R.color.purple_500));
        collectedInfoViewHolder.binding.icon.setBackgroundColor(collectedInfoViewHolder.itemView.getContext().getResources().getColor("device".equals(collectedInfoItem.getCategory()) ? R.color.blue_50 : R.color.purple_50));
        // The detail area and the arrow both follow the holder's expanded flag: shown with "▲"
        // when true, gone with "▼" when false.
        collectedInfoViewHolder.binding.expandedContent.setVisibility(collectedInfoViewHolder.expanded ? View.VISIBLE : View.GONE);
        collectedInfoViewHolder.binding.tvArrow.setText(collectedInfoViewHolder.expanded ? "▲" : "▼");
        collectedInfoViewHolder.itemView.setOnClickListener(new CloseOrToggleClickListener(collectedInfoViewHolder, 4));
        collectedInfoViewHolder.binding.tvPurposeValue.setText(collectedInfoItem.getPurpose());
        collectedInfoViewHolder.binding.tvSceneValue.setText(collectedInfoItem.getScene());
        // A missing timestamp is shown as "未知", so a count of 2 with no time gives "已收集 2 次，最近:
        // 未知".
        String collectedAt = collectedInfoItem.getCollectedAt() != null ? collectedInfoItem.getCollectedAt() : "未知";
        collectedInfoViewHolder.binding.tvCollectStatusValue.setText(collected ? "已收集 " + collectedInfoItem.getCollectedCount() + " 次，最近: " + collectedAt : "未收集");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CollectedInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collected_info, parent, false));
    }
}
