package com.zennorex.koudaiyouxiangmianfei.ui.mailbox;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.CloseOrToggleClickListener;
import com.google.android.material.snackbar.ToggleOrOpenClickListener;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityAuthHelpBinding;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

/**
 * 授权码帮助引导页
 */
public class AuthHelpActivity extends BaseActivity {

    public ActivityAuthHelpBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAuthHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBack.setOnClickListener(new CloseOrToggleClickListener(this, 1));

        // Each numbered header, content and arrow view in the layout must belong to the same
        // section.
        bindSection(binding.header1, binding.content1, binding.arrow1);
        bindSection(binding.header2, binding.content2, binding.arrow2);
        bindSection(binding.header3, binding.content3, binding.arrow3);
        bindSection(binding.header4, binding.content4, binding.arrow4);
        bindSection(binding.header5, binding.content5, binding.arrow5);
        bindSection(binding.header6, binding.content6, binding.arrow6);
    }

    /**
     * Wires one collapsible section. The header's click listener receives that section's content
     * and arrow views, so a new section needs its own triple and one call here.
     */
    public static void bindSection(LinearLayout header, TextView content, TextView arrow) {
        header.setOnClickListener(new ToggleOrOpenClickListener(1, content, arrow));
    }
}
