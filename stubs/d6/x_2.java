package d6;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class x_2 {

    public x_2() {
    }

    public x_2(Object p0, Object p1) {
    }
}
