package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class b5_2 {

    public b5_2() {
    }

    public b5_2(Object p0) {
    }
}
