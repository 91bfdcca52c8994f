package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class r_2 {

    public r_2() {
    }

    public r_2(Object p0, Object p1, Object p2, Object p3) {
    }

    public static o7.r_2 b(Object p0, Object p1) {
        return null;
    }

    public Object e;

    public static Boolean a(Object p0) {
        return null;
    }

    public static Object E;

    public static Object F;
}
