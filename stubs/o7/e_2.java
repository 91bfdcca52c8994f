package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e_2 {

    public Object I(Object p0) {
        return null;
    }

    public Object K(Object p0) {
        return null;
    }

    public Object P() {
        return null;
    }

    public Object p(Object p0) {
        return null;
    }

    public Object L(Object p0, Object p1) {
        return null;
    }
}
