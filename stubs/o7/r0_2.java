package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class r0_2 {

    public Object c(Object p0, Object p1) {
        return null;
    }

    public Object b(Object p0) {
        return null;
    }
}
