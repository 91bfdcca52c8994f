package keys;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class BundleKeys {

    public static String build(Object p0, Object p1) {
        return null;
    }
}
