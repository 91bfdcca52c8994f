package d7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class c_2 {

    public static Object a(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }

    public static Object a(Object p0) {
        return null;
    }
}
