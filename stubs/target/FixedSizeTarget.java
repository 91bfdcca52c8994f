// Stand-in for Glide's CustomTarget: a target of a fixed size that receives the loaded resource.
package target;

import android.graphics.drawable.Drawable;

public abstract class FixedSizeTarget<T> {
    public final int width;
    public final int height;

    /**
     * No size check here, unlike Glide's CustomTarget, which throws on invalid sizes.
     */
    public FixedSizeTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
