package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class n3_2 {

    public n3_2() {
    }

    public n3_2(Object p0) {
    }

    public Object H() {
        return null;
    }

    public Object z() {
        return null;
    }

    public Object G() {
        return null;
    }

    public o7.o4_2 V(Object p0) {
        return null;
    }

    public Object J(Object p0) {
        return null;
    }

    public static Object K(Object p0) {
        return null;
    }
}
