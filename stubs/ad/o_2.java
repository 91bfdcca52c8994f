package ad;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class o_2 {

    public static boolean p(Object p0) {
        return false;
    }
}
