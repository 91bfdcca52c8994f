package adsutil;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class AdsLogger {

    public static Object error(Object p0, Object p1) {
        return null;
    }
}
