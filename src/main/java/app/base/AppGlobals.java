/*
 * Holds process-wide statics shared by the app: the application context, a purchase StateHolder
 * filled at class load, an activity lifecycle tracker, and handlers for a background thread and
 * the main thread. init is called from BaseActivity.attachBaseContext. It registers the tracker
 * with the Application and keeps the first non-null context, which getPrefs then depends on.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.github.weltebex.picmarker.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.lifecycle.LifecycleTracker;
import app.purchase.TokenHolder;
import app.purchase.ValueHolder;
import app.analytics.StateHolder;

/**
 * Process-wide statics. init must have set appContext before getPrefs is called, or getPrefs throws
 * NullPointerException.
 */
public final class AppGlobals {

    public static Context appContext = null;
    public static FirebaseAnalytics analytics = null;

    public static final StateHolder config = new StateHolder();

    static {
        config.token = TokenHolder.class;
        config.value = ValueHolder.class;
        config.state = R.array.purchase_bf_normal;
        config.extra = "ohome_sub";
        config.metadata = "inapp_lancher_pro";
    }

    public static final LifecycleTracker lifecycleCallbacks = new LifecycleTracker();

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity. It returns
     * null once the chain ends without one, as it does for an Application context.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static SharedPreferences getPrefs() {
        SharedPreferences prefs = appContext.getSharedPreferences("Common", Context.MODE_PRIVATE);
        return prefs;
    }

    //============================= Threading =================================

    public static final Handler workerHandler;
    public static final Handler mainHandler;

    static {
        // Started once at class load and never quit, so posts to workerHandler run one after
        // another on this single thread.
        HandlerThread thread = new HandlerThread("Handler_Thread");
        thread.start();
        workerHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void init(Context context) {
        if (context instanceof Application) {
            Application application = (Application) context;
            // Unregistering first keeps a single registration when init runs more than once.
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (context != null) {
            // Only the first non-null context is kept; later calls never replace it.
            if (AppGlobals.appContext == null) {
                AppGlobals.appContext = context;
            }
        }
    }
}
