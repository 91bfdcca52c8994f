package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.n1_2;

/** Stand-in for Firebase Analytics: one instance whose measurement keeps the events in memory. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final n1_2 a = new n1_2();

    /**
     * The context is ignored here, unlike Firebase, whose getInstance builds its measurement
     * client from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
