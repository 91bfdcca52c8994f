package e7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class b_2 {

    public static Object a0(Object p0) {
        return null;
    }
}
