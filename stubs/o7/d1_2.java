package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class d1_2 {

    public Object a() {
        return null;
    }

    public Object b(Object p0) {
        return null;
    }
}
