package adsutil;

/** Stand-in for a Mobile Ads SDK helper (renamed); plain bodies, nothing is sent or stored. */
public class AdsLogger {

    public static Object error(Object p0, Object p1) {
        return null;
    }
}
