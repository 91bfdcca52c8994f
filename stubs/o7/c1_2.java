package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class c1_2 {

    public Object F;

    public Object G() {
        return null;
    }

    public Object E;

    public Object L() {
        return null;
    }

    public Object E(Object p0) {
        return null;
    }

    public Object z() {
        return null;
    }

    public Object J() {
        return null;
    }

    public Object R;

    public Object K;

    public Object b0;

    public Object L;

    public Object a0;

    public Object G;

    public Object H(Object p0) {
        return null;
    }

    public Object d0;

    public Object T;
}
