package t2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlinx.coroutines.x;

/**
 * Activity lifecycle callbacks MyApplication registers: a created activity sets x.C, the app
 * context the SDK glue reads.
 */
public final class a_2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        x.C = activity.getApplicationContext();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
