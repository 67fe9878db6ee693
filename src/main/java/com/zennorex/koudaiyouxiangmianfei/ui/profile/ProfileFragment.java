/*
 * Builds the profile menu in code. onCreateView inflates the layout, then appends one row per
 * entry to its menu container in the order of the calls, so the screen order is the call order.
 * Each row's click runs the action given with it; the numbered actions go through
 * ProfileMenuRunnable with this fragment.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.databinding.FragmentProfileBinding;

import app.profile.ProfileMenuRunnable;

/**
 * Profile tab: one menu row per page. Rows 0 to 4 run ProfileMenuRunnable with that action; the
 * last opens AboutActivity.
 */
public class ProfileFragment extends Fragment {

    public FragmentProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        // Rows are added only after binding is set, because addMenuRow inflates into
        // binding.menuContainer.
        addMenuRow("💬", "意见反馈", new ProfileMenuRunnable(this, 0));
        addMenuRow("📄", "用户协议", new ProfileMenuRunnable(this, 1));
        addMenuRow("🔒", "隐私政策", new ProfileMenuRunnable(this, 2));
        addMenuRow("📋", "已收集个人信息清单", new ProfileMenuRunnable(this, 3));
        addMenuRow("🤝", "第三方共享个人信息清单", new ProfileMenuRunnable(this, 4));
        addMenuRow("ℹ️", "关于我们", new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(requireContext(), AboutActivity.class));
            }
        });
        return binding.getRoot();
    }

    private void addMenuRow(String icon, String label, Runnable action) {
        // Passing the container with attach set to false gives the row that container's layout
        // params without adding it yet. addView below adds it once the icon, label and click
        // action are set.
        View v = LayoutInflater.from(requireContext()).inflate(R.layout.item_profile_menu, binding.menuContainer, false);
        ((TextView) v.findViewById(R.id.tvIcon)).setText(icon);
        ((TextView) v.findViewById(R.id.tvLabel)).setText(label);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.run();
            }
        });
        binding.menuContainer.addView(v);
    }
}
