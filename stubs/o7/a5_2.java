package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class a5_2 {

    public boolean F;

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

    public android.content.Context a_6() {
        return null;
    }

    public Object j() {
        return null;
    }

    public boolean C0(Object p0) {
        return false;
    }

    public static boolean g0(Object p0) {
        return false;
    }

    public static boolean q0(Object p0) {
        return false;
    }

    public boolean B0(Object p0, Object p1) {
        return false;
    }
}
