/*
 * Home screen. It inflates the main layout, connects a ViewPager2 to the tab bar and reports
 * lifecycle events (create, new intent, back, stop, destroy) and every page change to
 * StepProcessor. The policy dialog callback given to stepInitHome finishes the activity on cancel.
 * Each of its two policy links opens WebViewActivity with a title and a url extra.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.core.state.TabStrategyOrInsetsListener;

import com.google.android.material.tabs.TabLayoutMediator;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityMainBinding;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

import app.mail.WindowInsetsHelper;

import policy.PolicyUrls;

public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;

    @Override
    public final void onBackPressed() {
        // Back presses go only to StepProcessor, and super.onBackPressed is not called, so this
        // method never closes the activity by itself.
        StepProcessor.stepHomeBack(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so that BaseActivity turns on edge-to-edge before the
        // content view is set. MainActivity is one of the pages BaseActivity excludes from
        // interstitial ads.
        super.onCreate(savedInstanceState);
        // The root goes through setContentView(View), which applies the fixed top inset. The tab
        // bar gets its own listener because shouldPadBottom is false here.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Apply window insets to the tab bar
        WindowInsetsHelper.installInsetsListener(binding.tabLayout);

        MainPagerAdapter adapter = new MainPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // Swiping between pages is turned off, so the page changes only through tab selection or
        // from code.
        binding.viewPager.setUserInputEnabled(false);
        // 最多保留 4 个离屏页面,避免切换时重建
        binding.viewPager.setOffscreenPageLimit(4);

        // attach must come after setAdapter, because TabLayoutMediator reads the pager's adapter
        // when attached and refuses to attach without one.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabStrategyOrInsetsListener(17)).attach();
        StepProcessor.stepInitHome(this, new IPolicyDialogCallback() {
            @Override
            public void onCancel() {
                MainActivity.this.finish();
            }

            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", PolicyUrls.userAgreementUrl());
                MainActivity.this.startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", PolicyUrls.privacyPolicyUrl());
                MainActivity.this.startActivity(intent);
            }
        });

        // Registered after the adapter and tabs are wired, so each later page selection is
        // reported to StepProcessor with its position.
        binding.viewPager.registerOnPageChangeCallback(new MainTabChangeCallback(this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StepProcessor.stepHomeIntent(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // super.onStop runs before StepProcessor is told, and onDestroy below follows the same
        // order.
        StepProcessor.stepStopHome();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StepProcessor.stepDestroyHome();
    }
}
