/*
 * Plain mutable fields with no logic, so whoever drives the gesture sets and resets them; onTouch
 * and onTap are the callbacks it reports to.
 */
package touch;

import android.graphics.PointF;

/** State of one single-finger gesture: where it went down and whether it became a drag. */
public class TouchTracker {
    public PointF downPoint;
    public boolean cancelled;
    public boolean moving;
    public boolean downSent;
    public TouchListener listener;

    public interface TouchListener {
        void onTouch(float x, float y, int action);

        void onTap(float x, float y);
    }
}
