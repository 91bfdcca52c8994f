package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class c2_2 {

    public static class a_2 {
    }

    public int b;

    public c2_2() {
    }

    public c2_2(Object p0, Object p1) {
    }

    public static o7.c2_2 c(Object p0, Object p1) {
        return null;
    }

    public static Object t() {
        return null;
    }

    public c2_2(Object p0, Object p1, Object p2) {
    }

    public static boolean h(Object p0, Object p1) {
        return false;
    }

    public static Object i(Object p0) {
        return null;
    }
}
