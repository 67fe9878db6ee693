package com.zennorex.koudaiyouxiangmianfei.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.mail.InsetPaddingListener;
import app.mail.InsetPaddingRunnable;
import app.mail.PostOnAttachListener;
import app.mail.WindowInsetsHelper;

import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.ui.profile.WebViewActivity;

/**
 * Base Activity - all activities extend this.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Pads the root view below the status bar (skipped for SplashActivity)
     * and installs the bottom insets listener when {@link #shouldPadBottom()} allows it.
     */
    public final void applyTopInset(View root) {
        // A null root is ignored. This happens when setContentView(int) finds no child under
        // android.R.id.content.
        if (root == null) return;
        if (this instanceof SplashActivity) return;

        // Guard against applying the padding twice to the same view.
        Object applied = root.getTag(R.id.tag_top_inset_applied);
        // The tag ensures repeat calls never stack the padding again. Only the insets listener
        // below is installed on every call.
        if (applied == null) {
            root.setTag(R.id.tag_top_inset_applied, Boolean.TRUE);

            // Capture the padding before changing it, so the runnable and the listener rebuild
            // original plus inset instead of adding to an already padded value.
            int originalPaddingTop = root.getPaddingTop();
            Resources res = root.getContext().getResources();
            int statusBarHeight = 0;
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            }
            // At least 28 dp.
            int minTop = (int) (28 * res.getDisplayMetrics().density);
            // Example: a status bar of 63 px at density 2.625 gives minTop 73 px, so topPadding is
            // 73. If status_bar_height is missing, it stays 0 and the 28 dp floor applies.
            int topPadding = Math.max(statusBarHeight, minTop);

            // Apply the top padding right away
            root.setPadding(root.getPaddingLeft(),
                    originalPaddingTop + topPadding,
                    root.getPaddingRight(),
                    root.getPaddingBottom());

            // Re-apply once attached and whenever window insets are dispatched
            InsetPaddingRunnable runnable = new InsetPaddingRunnable(root, topPadding, originalPaddingTop);
            // An attached view gets the re-apply queued now; a detached one queues it when it
            // attaches.
            if (root.isAttachedToWindow()) {
                root.post(runnable);
            } else {
                root.addOnAttachStateChangeListener(new PostOnAttachListener(runnable));
            }
            ViewCompat.setOnApplyWindowInsetsListener(root, new InsetPaddingListener(topPadding, originalPaddingTop));
            ViewCompat.requestApplyInsets(root);
        }

        // MainActivity returns false here. SplashActivity never gets this far because of the early
        // return above.
        if (shouldPadBottom()) {
            WindowInsetsHelper.installInsetsListener(root);
        }
    }

    /**
     * Whether the insets listener (bottom system-bar padding) is installed on the root view.
     * Subclasses can override to return false.
     */
    public boolean shouldPadBottom() {
        return !(this instanceof MainActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enable edge-to-edge so we can manually handle status bar insets
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Skip interstitial ads for Splash, Main and WebView pages
        if (!(this instanceof SplashActivity)
                && !(this instanceof MainActivity)
                && !(this instanceof WebViewActivity)) {
            // The simple class name is the page key, so renaming an Activity changes what the ad
            // call receives.
            String pageName = this.getClass().getSimpleName();
            OutIntAdProcessor.showSingleIntAd(this, pageName);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyTopInset(view);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Final, so layout-ID content always gets the top inset. The View overload stays
        // overridable.
        super.setContentView(layoutResID);
        // Assumes the content frame is a ViewGroup whose first child is the inflated layout root.
        applyTopInset(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }
}
