package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e5_2 {

    public Object b() {
        return null;
    }

    public Object c() {
        return null;
    }

    public Object a;
}
