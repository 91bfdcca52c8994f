package app.image;

import android.graphics.PointF;
import android.graphics.RectF;

import checks.Preconditions;

public final class GeometryUtils {
    /**
     * Shared result of rotatePoint that every call overwrites, so copy the values before the next
     * call and stay on one thread.
     */
    public static final PointF tempPoint = new PointF();

    // Angle in degrees between the vector (f, f2) -> (f3, f4) and the upward axis; negative when pointing left.
    public static float angleBetween(float f, float f2, float f3, float f4) {
        Float[] vector = {f3 - f, f4 - f2};
        Integer[] axis = {0, -1};
        float dot = vector[0] * axis[0].intValue();
        dot = vector[1] * axis[1].intValue() + dot;
        double vectorLength = Math.sqrt(vector[1] * vector[1] + vector[0] * vector[0]);
        double axisLength = Math.sqrt(axis[1].intValue() * axis[1] + axis[0].intValue() * axis[0]);
        // Clamping absorbs rounding just outside [-1, 1], but coincident points still give NaN. A
        // target straight right gives 90, straight left -90.
        double d = Math.acos(Math.max(Math.min(dot / (axisLength * vectorLength), 1.0d), -1.0d)) * 180 / 3.141592653589793d;
        return (float) (f3 < f ? -d : d);
    }

    public static float distanceBetween(float f, float f2, float f3, float f4) {
        f -= f3;
        f2 -= f4;
        return (float) Math.abs(Math.sqrt((double) ((f2 * f2) + (f * f))));
    }

    public static Float[] pointAlongLine(float f, float f2, float f3, float f4, float f5) {
        Float[] fArr = new Float[2];
        fArr[0] = Float.valueOf(0.0f);
        fArr[1] = Float.valueOf(0.0f);
        f4 -= f2;
        f3 -= f;
        // Finds the point at distance f5 from (f, f2) toward (f3, f4), so (0,0) toward (3,4) with
        // 10 gives (6,8). Coincident points give NaN.
        double d = ((double) f5) / Math.sqrt((double) ((f4 * f4) + (f3 * f3)));
        fArr[0] = Float.valueOf((float) ((((double) f3) * d) + ((double) f)));
        fArr[1] = Float.valueOf((float) ((d * ((double) f4)) + ((double) f2)));
        return fArr;
    }

    public static PointF rotatePoint(float f, float f2, float f3, float f4, float f5) {
        // A zero angle skips trig and copies the point unchanged.
        if (f3 == 0.0f) {
            tempPoint.x = f;
        } else {
            float f6 = f - f4;
            float f7 = f2 - f5;
            // Positive degrees turn clockwise on a y-down screen, so (1,0) rotated 90 about the
            // origin becomes about (0,1).
            double d = (((double) f3) * 3.141592653589793d) / 180.0d;
            float sin = (float) Math.sin(d);
            float cos = (float) Math.cos(d);
            tempPoint.x = ((f6 * cos) - (f7 * sin)) + f4;
            f2 = ((f7 * cos) + (f6 * sin)) + f5;
        }
        tempPoint.y = f2;
        return tempPoint;
    }

    public static boolean rectsIntersect(RectF rectF, RectF rectF2) {
        Preconditions.requireNonNullNamed("r", rectF);
        Preconditions.requireNonNullNamed("t", rectF2);
        // Min and max allow inverted rects, and touching edges count as intersecting.
        return Math.min(rectF.left, rectF.right) <= Math.max(rectF2.left, rectF2.right) && Math.min(rectF2.left, rectF2.right) <= Math.max(rectF.left, rectF.right) && Math.min(rectF.top, rectF.bottom) <= Math.max(rectF2.top, rectF2.bottom) && Math.min(rectF2.top, rectF2.bottom) <= Math.max(rectF.top, rectF.bottom);
    }
}
