package pool;

/** Stand-in for Glide's BitmapPool; plain bodies, nothing is sent or stored. */
public class BitmapPool {
}
