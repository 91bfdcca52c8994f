/*
 * Holds one circle path in a unit cell, plus a matrix and cell sizes; the path is built once, in
 * the constructor.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

/** One round dot in a 1x1 cell; dotMosaic scales the cell, the offset and the path. */
public final class DotShape {
    public float cellWidth = 1f;
    public float cellHeight = 1f;
    public float offset = 1f / 3f;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public DotShape() {
        path.addCircle(0.5f, 0.5f, 0.5f, Path.Direction.CW);
    }
}
