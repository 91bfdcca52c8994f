package com.google.firebase.perf.session.gauges;

/** Stand-in for Firebase Performance's GaugeManager: collects no gauges. */
public class GaugeManager {

    public static void d(GaugeManager manager, String sessionId, proto.PerfSession session) {
    }
}
