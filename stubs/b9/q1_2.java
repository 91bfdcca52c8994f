package b9;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class q1_2 {

    public Object b(Object p0) {
        return null;
    }
}
