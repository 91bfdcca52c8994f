package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class r1_2 {

    public Object M;

    public static Object g(Object p0) {
        return null;
    }

    public Object Y;

    public Object Z;

    public Object W;

    public Object X;

    public Object O;

    public static Object j0;

    public Object K;

    public Object L;

    public Object E;

    public Object J;

    public Object h0;

    public Object a0;

    public static Object e(Object p0) {
        return null;
    }

    public Object k0;

    public Object S;

    public Object o() {
        return null;
    }

    public static Object d(Object p0) {
        return null;
    }

    public Object i() {
        return null;
    }

    public Object h() {
        return null;
    }

    public Object D;

    public Object r() {
        return null;
    }

    public Object N;

    public Object q() {
        return null;
    }

    public Object d0;
}
