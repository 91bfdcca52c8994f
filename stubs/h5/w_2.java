package h5;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class w_2 {

    public static Object b(Object p0) {
        return null;
    }

    public static Object a() {
        return null;
    }
}
