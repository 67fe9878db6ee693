/*
 * A feedback form whose submit button is enabled only while the content field holds non-blank
 * text. A MultiTextWatcher with mode 2 is attached to that field, and the back and submit buttons
 * get FeedbackClickListener codes 0 and 1.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.profile;

import android.graphics.Color;
import android.os.Bundle;

import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityFeedbackBinding;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import app.note.ui.MultiTextWatcher;

import app.profile.FeedbackClickListener;

public class FeedbackActivity extends BaseActivity {

    public ActivityFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBack.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.etContent.addTextChangedListener(new MultiTextWatcher(this, 2));
        binding.btnSubmit.setOnClickListener(new FeedbackClickListener(this, 1));

        // Runs once at startup, so an empty field starts with the button disabled.
        updateSubmitButton();
    }

    public void updateSubmitButton() {
        // Trimming means whitespace-only text, such as "   ", counts as empty. An enabled button
        // is green and a disabled one is gray.
        boolean enabled = binding.etContent.getText().toString().trim().length() > 0;
        binding.btnSubmit.setEnabled(enabled);
        binding.btnSubmit.setBackgroundColor(Color.parseColor(enabled ? "#22c55e" : "#d1d5db"));
    }
}
