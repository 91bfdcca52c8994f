// Stand-in for Firebase Performance's Timer: a moment in microseconds.
package util;

import android.os.SystemClock;

public class Timer {
    public final long micros = SystemClock.elapsedRealtimeNanos() / 1000;

    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
