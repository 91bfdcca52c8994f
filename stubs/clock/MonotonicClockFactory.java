package clock;

import android.os.SystemClock;

import inject.InstanceProvider;

/** Stand-in for Google datatransport's uptime-clock factory: SystemClock.elapsedRealtime. */
public final class MonotonicClockFactory implements InstanceProvider<TimeSource> {

    @Override
    public TimeSource get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final MonotonicClockFactory INSTANCE = new MonotonicClockFactory();
    }
}
