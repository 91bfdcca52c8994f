// Stand-in for Firebase Performance's AppStartTrace: the start timer i(), the class-load timer f(), the pre-draw
// and on-draw timers S and T, the start trace H being built and k, which keeps the trace (nothing is sent).
package com.google.firebase.perf.metrics;

import proto.PerfSession;
import proto.TraceMetric;
import util.Timer;

public class AppStartTrace {
    private final Timer start = new Timer();
    public Timer S;
    public Timer T;
    /** The first activity's creation time; K the class-load time; both unset until an activity starts. */
    public Timer F;
    public Timer K;
    public boolean Y;
    public int W;
    public final Session U = new Session();
    public TraceMetric.Builder H = TraceMetric.newBuilder();
    public TraceMetric.Builder logged;

    public Timer i() {
        return start;
    }

    public Timer f() {
        return K;
    }

    public void k(TraceMetric.Builder trace) {
        logged = trace;
    }

    /** The current perf session: a() is its message. */
    public static class Session {
        private final PerfSession session = new PerfSession();

        public PerfSession a() {
            return session;
        }
    }
}
