// Stand-in for Glide's bitmap_recycle pool of reusable buffers.
package bitmap;

public interface BitmapPool {
}
