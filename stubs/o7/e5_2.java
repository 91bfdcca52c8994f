package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e5_2 {

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }

    public Object a;
}
