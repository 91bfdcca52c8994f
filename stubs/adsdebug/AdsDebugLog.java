package adsdebug;

/** Stand-in for Mobile Ads' debug log (renamed); plain bodies, nothing is sent or stored. */
public class AdsDebugLog {

    public static Object error(Object p0, Object p1) {
        return null;
    }
}
