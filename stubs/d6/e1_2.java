package d6;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e1_2 {

    public e1_2() {
    }

    public e1_2(Object p0, Object p1, Object p2) {
    }
}
