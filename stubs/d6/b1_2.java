package d6;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class b1_2 {

    public static Object l(Object p0, Object p1) {
        return null;
    }
}
