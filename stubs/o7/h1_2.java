package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class h1_2 {

    public Object b(Object p0) {
        return null;
    }

    public CharSequence a() {
        return null;
    }
}
