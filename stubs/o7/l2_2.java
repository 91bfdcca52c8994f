package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class l2_2 {

    public Object S(Object p0, Object p1, Object p2) {
        return null;
    }

    public Object R(Object p0) {
        return null;
    }

    public Object b() {
        return null;
    }

    public Object P(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public Object z() {
        return null;
    }

    public Object j() {
        return null;
    }

    public Object W;

    public Object E;

    public Object X;

    public Object x() {
        return null;
    }

    public Object a0() {
        return null;
    }

    public o7.e5_2 T;

    public Object X() {
        return null;
    }

    public Object e0(Object p0) {
        return null;
    }

    public Object Q(Object p0, Object p1) {
        return null;
    }
}
