package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e_2 {

    public o7.e2_2 I(Object p0) {
        return null;
    }

    public Boolean K(Object p0) {
        return null;
    }

    public boolean P() {
        return false;
    }

    public Object p(Object p0) {
        return null;
    }

    public boolean L(Object p0, Object p1) {
        return false;
    }

    public Object G;
}
