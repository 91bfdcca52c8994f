package common;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class Logger2 {

    public static Object e(Object p0, Object p1) {
        return null;
    }
}
