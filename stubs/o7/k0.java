package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class k0 {

    public k0() {
    }

    public k0(Object p0) {
    }

    public Object S;

    public Object T;

    public Object L;

    public Object H() {
        return null;
    }

    public boolean F;

    public Object M() {
        return null;
    }

    public Object E;

    public String J() {
        return null;
    }

    public Object G() {
        return null;
    }

    public CharSequence Q;
}
