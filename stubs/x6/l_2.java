package x6;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class l_2 {

    public static Object i(Object p0) {
        return null;
    }
}
