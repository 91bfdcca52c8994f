package t7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class v_2 {

    public static Object p(Object p0) {
        return null;
    }

    public static Object o(Object p0) {
        return null;
    }

    public Object g;

    public Object h;
}
