package bitmap;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class BitmapResource {

    public BitmapResource() {
    }

    public BitmapResource(Object p0, Object p1) {
    }
}
