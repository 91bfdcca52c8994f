/*
 * Builds an arrow outline from the shape's start and end points into a caller-supplied Path, using
 * arrowLength() from the base class as the barb length. The outline runs from the start point to
 * an inner notch, out to one barb, to the tip at the end point, then through the other barb and
 * notch and back to the start.
 */
package annotation.shape;

import android.graphics.Path;
import android.graphics.RectF;

import runtime.Preconditions;

public final class ArrowShape extends ArrowBase {
    public ArrowShape(int type, Path path, Integer color, Float strokeWidth, Boolean fill, Boolean dashed, boolean editable) {
        super(type, path, color, strokeWidth, fill, dashed, editable);
    }

    // Arrow head: two outer barbs at +/-45 degrees and two inner notch points around the end point.
    @Override
    public final void buildPath(RectF rectF, Path path) {
        Preconditions.checkParameter("rect", rectF);
        Preconditions.checkParameter("path", path);
        float size = arrowLength();
        float startX = this.startX;
        float startY = this.startY;
        float endX = this.endX;
        float endY = this.endY;
        double tipY = endY;
        double tipX = endX;
        // degrees is the direction from the tip back toward the start, so the barbs trail behind
        // the tip; for a start at (0,0) and an end at (10,0), atan2(0, -10) gives 180, so the
        // barbs sit at 225 and 135 degrees.
        double degrees = Math.atan2(startY - tipY, startX - tipX) * 180 / Math.PI;
        double leftAngle = (degrees + 45) * Math.PI / 180;
        double rightAngle = (degrees - 45) * Math.PI / 180;
        double length = size;
        float leftX = (float) (Math.cos(leftAngle) * length + tipX);
        float leftY = (float) (Math.sin(leftAngle) * length + tipY);
        float rightX = (float) (Math.cos(rightAngle) * length + tipX);
        float rightY = (float) (Math.sin(rightAngle) * length + tipY);
        // The notch points use 0.68 of the barb length and sit 20 degrees nearer the shaft than
        // the barbs, that is 25 degrees either side of it, which gives the head its indented back.
        double innerLength = length * 0.68;
        double innerLeftAngle = (degrees - 20 + 45) * Math.PI / 180;
        double innerRightAngle = (degrees + 20 - 45) * Math.PI / 180;
        float innerLeftX = (float) (Math.cos(innerLeftAngle) * innerLength + tipX);
        float innerLeftY = (float) (Math.sin(innerLeftAngle) * innerLength + tipY);
        float innerRightX = (float) (Math.cos(innerRightAngle) * innerLength + tipX);
        float innerRightY = (float) (Math.sin(innerRightAngle) * innerLength + tipY);
        // The path is appended to here and never reset, so the caller must pass an empty or reset
        // path to get only the arrow.
        path.moveTo(startX, startY);
        path.lineTo(innerLeftX, innerLeftY);
        path.lineTo(leftX, leftY);
        path.lineTo(endX, endY);
        path.lineTo(rightX, rightY);
        path.lineTo(innerRightX, innerRightY);
        path.lineTo(startX, startY);
    }
}
