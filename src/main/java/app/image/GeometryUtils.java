/*
 * Stateless 2D helpers for angles, distances, points along a line, rotation about a pivot and
 * rectangle overlap. rotatePoint alone writes to the shared tempPoint and returns it, so each call
 * overwrites the previous result.
 */
package app.image;

import android.graphics.PointF;
import android.graphics.RectF;

import checks.Preconditions;

public final class GeometryUtils {
    public static final PointF tempPoint = new PointF();

    // Angle in degrees between the vector (x1, y1) -> (x2, y2) and the upward axis; negative when pointing left.
    public static float angleBetween(float x1, float y1, float x2, float y2) {
        Float[] vector = {x2 - x1, y2 - y1};
        Integer[] axis = {0, -1};
        float dot = vector[0] * axis[0].intValue();
        dot = vector[1] * axis[1].intValue() + dot;
        double vectorLength = Math.sqrt(vector[1] * vector[1] + vector[0] * vector[0]);
        double axisLength = Math.sqrt(axis[1].intValue() * axis[1] + axis[0].intValue() * axis[0]);
        // The cosine is clamped to [-1, 1] so float rounding cannot push acos out of its domain.
        // For example, (0,0) to (1,-1) gives cos 0.707 and 45 degrees, and (0,0) to (-1,0) gives
        // 90, which becomes -90. Coincident points yield NaN.
        double d = Math.acos(Math.max(Math.min(dot / (axisLength * vectorLength), 1.0d), -1.0d)) * 180 / Math.PI;
        return (float) (x2 < x1 ? -d : d);
    }

    public static float distanceBetween(float x1, float y1, float x2, float y2) {
        x1 -= x2;
        y1 -= y2;
        // Euclidean distance: (0,0) and (3,4) give 5.
        return (float) Math.abs(Math.sqrt((y1 * y1) + (x1 * x1)));
    }

    public static Float[] pointAlongLine(float x1, float y1, float x2, float y2, float distance) {
        Float[] fArr = new Float[2];
        fArr[0] = Float.valueOf(0.0f);
        fArr[1] = Float.valueOf(0.0f);
        y2 -= y1;
        x2 -= x1;
        // Finds the point distance away from (x1, y1) toward (x2, y2), so (0,0) toward (3,4) with
        // 10 gives (6,8). Coincident points give NaN.
        double d = distance / Math.sqrt((y2 * y2) + (x2 * x2));
        fArr[0] = Float.valueOf((float) ((x2 * d) + x1));
        fArr[1] = Float.valueOf((float) ((d * y2) + y1));
        return fArr;
    }

    public static PointF rotatePoint(float x, float y, float degrees, float pivotX, float pivotY) {
        if (degrees == 0.0f) {
            // Zero degrees skips the trig and returns the point unchanged.
            tempPoint.x = x;
        } else {
            float dx = x - pivotX;
            float dy = y - pivotY;
            double d = (degrees * Math.PI) / 180.0d;
            float sin = (float) Math.sin(d);
            float cos = (float) Math.cos(d);
            // Standard rotation of the offset from the pivot: (1,0) turned by 90 degrees about
            // (0,0) becomes (0,1).
            tempPoint.x = ((dx * cos) - (dy * sin)) + pivotX;
            y = ((dy * cos) + (dx * sin)) + pivotY;
        }
        tempPoint.y = y;
        return tempPoint;
    }

    public static boolean rectsIntersect(RectF rectF, RectF rectF2) {
        Preconditions.requireNonNullNamed("r", rectF);
        Preconditions.requireNonNullNamed("t", rectF2);
        // Taking the min and max of each edge pair lets rectangles with swapped left/right or
        // top/bottom compare correctly, and shared edges count as intersecting.
        return Math.min(rectF.left, rectF.right) <= Math.max(rectF2.left, rectF2.right) && Math.min(rectF2.left, rectF2.right) <= Math.max(rectF.left, rectF.right) && Math.min(rectF.top, rectF.bottom) <= Math.max(rectF2.top, rectF2.bottom) && Math.min(rectF2.top, rectF2.bottom) <= Math.max(rectF.top, rectF.bottom);
    }
}
