/*
 * Holds one process-wide FirebaseAnalytics instance and logs named events with string parameters
 * through it. The instance is created on the first logEvent call from the application context in
 * AppGlobals, so that context must be set before any event is logged. Later calls reuse the stored
 * instance.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.base.AppGlobals;
import checks.Preconditions;

public final class AnalyticsHolder {

    public static FirebaseAnalytics firebaseAnalytics;

    public static final class AnalyticsLogger {
        public static void logEvent(String eventName, Map params) {
            if (firebaseAnalytics == null) {
                Context appContext = AppGlobals.appContext;
                Preconditions.checkNotNull(appContext);
                firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
            }

            Bundle bundle = new Bundle();
            if (params != null) {
                Iterable entries = params.entrySet();
                if (entries != null) {
                    for (Object element : entries) {
                        Map.Entry entry = (Map.Entry) element;
                        // Both key and value of each map entry are cast to String, so a key or
                        // value of another type throws ClassCastException. A null map gives an
                        // empty bundle.
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }

            if (firebaseAnalytics != null) {
                FirebaseAnalytics analytics = firebaseAnalytics;
                n1_2 measurement = analytics.a;
                measurement.getClass();
                measurement.f(new l2_2(measurement, (String) null, eventName, bundle, false));
            }

        }
    }
}
