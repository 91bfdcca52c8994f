package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class t_2 {

    public t_2() {
    }

    public t_2(Object p0) {
    }

    public Object B() {
        return null;
    }
}
