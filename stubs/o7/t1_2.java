package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class t1_2 {

    public t1_2() {
    }

    public t1_2(Object p0, Object p1) {
    }
}
