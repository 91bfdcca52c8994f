package g6;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class c_2 {

    public c_2() {
    }

    public c_2(Object p0) {
    }
}
