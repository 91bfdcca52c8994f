package b3;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class u_2 {

    public u_2() {
    }

    public u_2(Object p0, Object p1, Object p2) {
    }
}
