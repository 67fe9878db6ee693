/*
 * Builds a fixed About screen. onCreate inflates the layout, then adds one inflated row per
 * key/value pair in infoRows and one grid cell per icon/label pair in featureItems. Both are added
 * in array order. The back button gets a CloseOrToggleClickListener built with this activity and
 * code 3.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.datepicker.CloseOrToggleClickListener;
import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityAboutBinding;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

public class AboutActivity extends BaseActivity {

    public ActivityAboutBinding binding;

    /**
     * Each row is {label, value}, and onCreate reads indexes 0 and 1, so every row needs two
     * entries.
     */
    public final String[][] infoRows = {
        {"应用名称", "手机口袋邮箱免费版"},
        {"版本号", "v1.0.0"},
        {"备案号", "ICP备00000000号-1"},
        {"开发者", "ICP备00000000号主体"},
        {"适用平台", "Android 6.0+"},
        {"更新日期", "2026-05-14"},
    };

    /**
     * Each entry is {icon, label}, shown in the features grid in this order.
     */
    public final String[][] featureItems = {
        {"📧", "多账户管理"},
        {"📝", "邮件模板"},
        {"📌", "便签记录"},
        {"🔒", "隐私保护"},
        {"🔍", "智能搜索"},
        {"📎", "附件支持"},
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBack.setOnClickListener(new CloseOrToggleClickListener(this, 3));

        // Info rows
        for (String[] row : infoRows) {
            // Inflated against the container without attaching it, so the container's layout
            // params apply, and then added explicitly.
            View v = LayoutInflater.from(this).inflate(R.layout.item_info_row, binding.infoContainer, false);
            TextView tvKey = v.findViewById(R.id.tvKey);
            TextView tvValue = v.findViewById(R.id.tvValue);
            tvKey.setText(row[0]);
            tvValue.setText(row[1]);
            // The value's color and size are set here in code, on top of whatever the row layout
            // defines.
            tvValue.setTextColor(getResources().getColor(R.color.gray_800));
            tvValue.setTextSize(15);
            binding.infoContainer.addView(v);
        }

        // Features grid
        for (String[] item : featureItems) {
            View v = LayoutInflater.from(this).inflate(R.layout.item_feature_grid, binding.featureGrid, false);
            TextView tvIcon = v.findViewById(R.id.tvIcon);
            TextView tvLabel = v.findViewById(R.id.tvLabel);
            tvIcon.setText(item[0]);
            tvLabel.setText(item[1]);
            binding.featureGrid.addView(v);
        }
    }
}
