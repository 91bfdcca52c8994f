/*
 * Tracks the front activity from lifecycle callbacks. onActivityResumed sets resumedActivity and
 * onActivityPaused clears it; every other callback does nothing.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered once by AppGlobals.init; keeps the activity that is in front, or null when none is.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public Activity resumedActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The field is cleared only when the pausing activity is the one stored. A pause that
        // arrives after another activity has already resumed therefore leaves the newer one in
        // place.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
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
