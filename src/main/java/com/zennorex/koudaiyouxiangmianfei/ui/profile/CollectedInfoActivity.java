/*
 * Lists collected-info items from DataRepository under three category tabs: all, device and app.
 * onCreate loads the items once, fills three summary counts, then calls updateTabs and
 * filterItems. Both of those methods read currentCategory. The click listeners are built with this
 * activity and codes 0 to 3. A change to currentCategory shows only after updateTabs and
 * filterItems run again.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.profile;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityCollectedInfoBinding;
import com.zennorex.koudaiyouxiangmianfei.model.CollectedInfoItem;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.profile.CollectedInfoAdapter;
import app.profile.CollectedInfoClickListener;

public class CollectedInfoActivity extends BaseActivity {

    public ActivityCollectedInfoBinding binding;
    public List<CollectedInfoItem> items = new ArrayList<>();
    /**
     * "all" shows every item. Any other value must equal an item's category exactly. It must not
     * be null, because filterItems calls equals on it.
     */
    public String currentCategory = "all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectedInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Loaded once. Switching tabs only filters this list and does not reload it.
        items = DataRepository.getInstance(this).getCollectedInfoItems();

        binding.btnBack.setOnClickListener(new CollectedInfoClickListener(this, 0));

        binding.tabAll.setOnClickListener(new CollectedInfoClickListener(this, 1));

        binding.tabDevice.setOnClickListener(new CollectedInfoClickListener(this, 2));

        binding.tabApp.setOnClickListener(new CollectedInfoClickListener(this, 3));

        // Update summary counts
        int collected = 0, device = 0, app = 0;
        for (CollectedInfoItem item : items) {
            if (item.getCollectedCount() > 0) collected++;
            if ("device".equals(item.getCategory())) device++;
            if ("app".equals(item.getCategory())) app++;
        }
        binding.tvCollectedCount.setText(String.valueOf(collected));
        binding.tvDeviceCount.setText(String.valueOf(device));
        binding.tvAppCount.setText(String.valueOf(app));

        updateTabs();
        filterItems();
    }

    public void updateTabs() {
        // Each tab is active only when its key equals currentCategory, so exactly one of the three
        // looks selected for these keys.
        binding.tabAll.setBackgroundResource("all".equals(currentCategory) ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.tabAll.setTextColor(getResources().getColor("all".equals(currentCategory) ? android.R.color.white : R.color.gray_600));
        binding.tabDevice.setBackgroundResource("device".equals(currentCategory) ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.tabDevice.setTextColor(getResources().getColor("device".equals(currentCategory) ? android.R.color.white : R.color.gray_600));
        binding.tabApp.setBackgroundResource("app".equals(currentCategory) ? R.drawable.bg_tab_active : R.drawable.bg_tab_inactive);
        binding.tabApp.setTextColor(getResources().getColor("app".equals(currentCategory) ? android.R.color.white : R.color.gray_600));
    }

    public void filterItems() {
        ArrayList<CollectedInfoItem> filtered = new ArrayList<>();
        for (CollectedInfoItem item : items) {
            // "all" is checked first, so every item passes when it is selected, even one with a
            // null category.
            if ("all".equals(currentCategory) || currentCategory.equals(item.getCategory())) {
                filtered.add(item);
            }
        }
        // A new adapter and layout manager are created on each call and replace the old ones.
        CollectedInfoAdapter adapter = new CollectedInfoAdapter(filtered);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }
}
