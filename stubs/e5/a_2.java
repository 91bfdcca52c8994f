package e5;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class a_2 {

    public a_2() {
    }

    public a_2(Object p0, Object p1, Object p2) {
    }
}
