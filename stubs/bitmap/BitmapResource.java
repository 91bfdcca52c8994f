package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import pool.BitmapPool;

/** Stand-in for Glide's BitmapResource: a bitmap and the pool it returns to. */
public final class BitmapResource implements Resource {

    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
