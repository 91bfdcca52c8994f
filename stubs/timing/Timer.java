// Stand-in for Firebase Performance's Timer: a moment in microseconds.
package timing;

import android.os.SystemClock;

public class Timer {
    public final long timeMicros = SystemClock.elapsedRealtimeNanos() / 1000;

    public long getDurationMicros(Timer end) {
        return end.timeMicros - timeMicros;
    }
}
