package common;

/** Stand-in for a Mobile Ads SDK helper (renamed); plain bodies, nothing is sent or stored. */
public class Logger2 {

    public static Object e(Object p0, Object p1) {
        return null;
    }
}
