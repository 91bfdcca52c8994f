package p0;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class d_2 {

    public d_2() {
    }

    public d_2(Object p0) {
    }
}
