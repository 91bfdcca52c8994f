/*
 * Draws a bent arrow with a single head. The shaft is the ArrowBase quadratic curve through the
 * third point, and two barbs at the end are aimed along the curve's final direction.
 */
package annotation.shape;

import android.graphics.Path;
import android.graphics.RectF;
import app.image.GeometryUtils;

public final class CurvedArrow extends ArrowBase {
    public CurvedArrow(int style, Path path, Integer color, Float strokeWidth, Boolean stroked, Boolean hidden, boolean flag) {
        super(style, path, color, strokeWidth, stroked, hidden, flag);
    }

    @Override // annotation.shape.BaseShape
    public final void buildPath(RectF rect, Path path) {
        float arrowSize = arrowLength();
        float startToThird = GeometryUtils.distanceBetween(this.startX, this.startY, this.thirdX, this.thirdY);
        // Same parameter estimate and control point as in ArrowBase.buildPath.
        float t = startToThird / (GeometryUtils.distanceBetween(this.thirdX, this.thirdY, this.endX, this.endY) + startToThird);
        float oneMinusT = 1.0f - t;
        float startWeight = oneMinusT * oneMinusT;
        float endWeight = t * t;
        float denominator = t * 2.0f * oneMinusT;
        // Control point of the quadratic curve that passes through the third point
        float controlX = this.controlPoint.x = (this.thirdX - startWeight * this.startX - endWeight * this.endX) / denominator;
        float controlY = this.controlPoint.y = (this.thirdY - startWeight * this.startY - endWeight * this.endY) / denominator;
        // Point on the curve shortly before its end, used to aim the arrow head
        float tailT = 1.0f - 0.98f;
        float tailWeight = tailT * tailT;
        float controlWeight = 2.0f * 0.98f * tailT;
        // Box around the three defining points. ArrowBase.contains tests against it while the
        // arrow is bent.
        this.shape.left = Math.min(Math.min(this.startX, this.thirdX), this.endX);
        this.shape.top = Math.min(Math.min(this.startY, this.thirdY), this.endY);
        this.shape.right = Math.max(Math.max(this.startX, this.thirdX), this.endX);
        this.shape.bottom = Math.max(Math.max(this.startY, this.thirdY), this.endY);
        double tipY = this.endY;
        double tipX = this.endX;
        // Angle of the vector from the tip back to that sample, pointing backwards along the
        // curve; the barbs sit 45 degrees either side of it.
        double atan2 = Math.atan2(0.96040004f * this.endY + (controlWeight * controlY + tailWeight * this.startY) - tipY,
                this.endX * 0.96040004f + (controlX * controlWeight + tailWeight * this.startX) - tipX);
        double degrees = atan2 * 180 / Math.PI;
        double leftAngle = (degrees + 45) * Math.PI / 180;
        double rightAngle = (degrees - 45) * Math.PI / 180;
        double length = arrowSize;
        // Example: start (0,0), control point (50,0), end (100,0): the sample is (98,0) and the
        // angle 180 degrees, so with arrowSize 20 the barbs end at about (85.86,-14.14) and
        // (85.86,14.14).
        float leftX = (float) (Math.cos(leftAngle) * length + tipX);
        float leftY = (float) (Math.sin(leftAngle) * length + tipY);
        float rightX = (float) (Math.cos(rightAngle) * length + tipX);
        float rightY = (float) (Math.sin(rightAngle) * length + tipY);
        path.moveTo(this.startX, this.startY);
        path.quadTo(this.controlPoint.x, this.controlPoint.y, this.endX, this.endY);
        path.lineTo(leftX, leftY);
        // Returns to the tip so the second barb also starts there.
        path.moveTo(this.endX, this.endY);
        path.lineTo(rightX, rightY);
    }
}
