/*
 * Loads one page in a web view, with a title bar, a back button, a reload button and an error
 * view. showError replaces the page with that error view. The url is kept in a field so the error
 * view and the listeners can still use it after onCreate.
 */
package com.zennorex.koudaiyouxiangmianfei.ui.profile;

import android.os.Bundle;
import android.view.View;

import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityWebViewBinding;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import app.profile.WebViewClickListener;
import app.profile.WebViewProgressClient;

/**
 * Shows the page given by the "url" extra under the "title" extra. A main-frame load error swaps
 * the web view for the error view, whose buttons load the page again.
 */
public class WebViewActivity extends BaseActivity {

    public ActivityWebViewBinding binding;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Kept for showError, which prints it in the error view, and for the listeners, which are
        // given this activity.
        url = getIntent().getStringExtra("url");
        binding.tvTitle.setText(getIntent().getStringExtra("title"));

        // 0 closes the page, 1 reloads it, 2 loads url from the start.
        binding.btnBack.setOnClickListener(new WebViewClickListener(this, 0));
        binding.btnReload.setOnClickListener(new WebViewClickListener(this, 1));
        binding.btnRetry.setOnClickListener(new WebViewClickListener(this, 2));

        binding.webView.setWebViewClient(new WebViewProgressClient(this));
        binding.webView.loadUrl(url);
    }

    public void showError() {
        // The progress bar is hidden too, so a failed load does not leave it spinning over the
        // error view.
        binding.progressBar.setVisibility(View.GONE);
        binding.webView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.tvErrorUrl.setText(url);
    }
}
