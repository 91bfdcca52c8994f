package s;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class b_2 {

    public b_2() {
    }

    public b_2(Object p0) {
    }

    public Object a() {
        return null;
    }
}
