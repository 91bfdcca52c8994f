package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class n0_2 {

    public n0_2() {
    }

    public n0_2(Object p0) {
    }

    public Object H() {
        return null;
    }
}
