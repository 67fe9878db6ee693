/*
 * Launch screen sequence. onCreate hides the navigation bar and starts StepProcessor's pre-check
 * with a SplashPreCheckListener, which either calls startProgressAnimation directly or first shows
 * a policy dialog whose accept path calls it. startProgressAnimation builds progressAnimator,
 * which SplashAnimatorListener, SplashProgressListener and SplashRemoveProgressListener all reach
 * through the public field. enterMainScreen ends the sequence by opening MainActivity and
 * finishing this activity.
 */
package com.zennorex.koudaiyouxiangmianfei.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.motion.SplashProgressUpdateListener;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivitySplashBinding;

/**
 * Splash activity:
 * 1. Run the pre-check loading
 * 2. Show the loading progress
 * 3. Navigate to Main
 */
public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;
    public ValueAnimator progressAnimator;

    /**
     * Back is ignored, so the user cannot leave the splash screen while loading runs.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hide the navigation bar and lay out behind the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Devices older than Android R get the same immersive, swipe-to-reveal result through
            // the older system UI visibility flags.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        StepProcessor.preCheckLoading(new SplashPreCheckListener(this));
    }

    @Override
    public final boolean shouldPadBottom() {
        return false;
    }

    public static void startProgressAnimation(SplashActivity activity) {
        // StepProcessor gets its SplashProgressListener before progressAnimator is assigned, which
        // is why that listener checks the field for null.
        StepProcessor.stepInLoadingStart(activity, new SplashProgressListener(activity));
        activity.progressAnimator = ValueAnimator.ofInt(0, 100);
        activity.progressAnimator.setDuration(3300L);
        // A repeat count of 2 means three runs from 0 to 100 at 3300 ms each, about 9.9 s before
        // onAnimationEnd fires, unless the animator is canceled first. The decelerate curve
        // restarts on each repetition.
        activity.progressAnimator.setRepeatCount(2);
        activity.progressAnimator.setInterpolator(new DecelerateInterpolator());
        activity.progressAnimator.addUpdateListener(new SplashProgressUpdateListener(activity, 2));
        activity.progressAnimator.addListener(new SplashAnimatorListener(activity));
        activity.progressAnimator.start();
    }

    public static void enterMainScreen(SplashActivity activity) {
        // StepProcessor receives a SplashRemoveProgressListener, through which the animator's
        // update listeners can be removed as loading ends.
        StepProcessor.stepInLoadingEnd(activity,
                new SplashRemoveProgressListener(activity));
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        // overridePendingTransition is called right after startActivity and finish so that the
        // switch to MainActivity fades instead of using the default transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
