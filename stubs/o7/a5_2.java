package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class a5_2 {

    public Object F;

    public Object r0() {
        return null;
    }

    public Object E;

    public Object z() {
        return null;
    }

    public Object G0() {
        return null;
    }

    public Object a_6() {
        return null;
    }

    public Object j() {
        return null;
    }

    public Object C0(Object p0) {
        return null;
    }

    public static Object g0(Object p0) {
        return null;
    }

    public static Object q0(Object p0) {
        return null;
    }
}
