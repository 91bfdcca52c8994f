// Stand-in for Firebase Performance's SessionManager: no sessions are collected.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {

    /** Starts collecting gauges for a session: nothing to do here. */
    public static void b(SessionManager manager, Context context, xb.a_2 gaugeMetadata) {
    }
}
