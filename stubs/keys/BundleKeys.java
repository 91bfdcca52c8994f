package keys;

/** Stand-in for Play Core asset packs' bundle key builder; plain bodies, nothing is sent or stored. */
public class BundleKeys {

    public static String build(Object p0, Object p1) {
        return null;
    }
}
