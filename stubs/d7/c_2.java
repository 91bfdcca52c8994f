package d7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class c_2 {

    public static boolean a(Object p0, Object p1, Object p2, Object p3) {
        return false;
    }

    public static boolean a(Object p0) {
        return false;
    }
}
