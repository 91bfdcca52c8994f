package annotation.shape;

import android.graphics.Path;
import shape.EditableItem;

/**
 * Carries the shapes' constructor settings plus origin, extent and a cached path.
 */
public final class ShapeState extends EditableItem {
    public float extentX;
    public float extentY;
    public Path cachedPath;
    public float originX;
    public float originY;

    public ShapeState(int style, Path path, Integer color, Float strokeWidth, Boolean stroked, Boolean hidden) {
        super(style, path, color, strokeWidth, stroked, hidden);
    }
}
