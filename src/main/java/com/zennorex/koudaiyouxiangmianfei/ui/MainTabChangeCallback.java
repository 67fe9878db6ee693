/*
 * Forwards each ViewPager2 page selection, with its zero-based position and the owning
 * MainActivity, to StepProcessor.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.xiaozhou.gremorelib.outmanager.StepProcessor;

/**
 * OnPageChangeCallback that forwards tab changes to StepProcessor.
 */
public final class MainTabChangeCallback
        extends ViewPager2.OnPageChangeCallback {

    /**
     * Passed to StepProcessor on every page selection.
     */
    public final MainActivity activity;

    public MainTabChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        StepProcessor.stepHomeChangeTab(activity, position);
    }
}
