/*
 * Keeps SdkGlue.appContext pointing at the application context, setting it again each time any
 * activity is created; every other lifecycle callback does nothing.
 */
package t2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlinx.coroutines.SdkGlue;

/**
 * Activity lifecycle callbacks MyApplication registers: a created activity sets SdkGlue.appContext,
 * the app context the SDK glue reads.
 */
public final class AppContextTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The application context is stored rather than the activity, so this static field does
        // not keep a finished activity alive; until the first activity is created the field is not
        // set by this class.
        SdkGlue.appContext = activity.getApplicationContext();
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
