package androidx.activity;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class h_2 {

    public static Object e(Object p0, Object p1, Object p2) {
        return null;
    }

    public static String h(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }
}
