package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class t2_2 {

    public t2_2() {
    }

    public t2_2(Object p0, Object p1) {
    }
}
