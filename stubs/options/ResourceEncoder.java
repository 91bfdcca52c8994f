package options;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ResourceEncoder {

    public static Object getEncodeStrategy(Object p0) {
        return null;
    }

    public static Object encode(Object p0, Object p1, Object p2) {
        return null;
    }
}
