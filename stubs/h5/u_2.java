package h5;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class u_2 implements e5.h_2 {

    public Object a(Object p0, Object p1) {
        return null;
    }
}
