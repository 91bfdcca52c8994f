package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class o1_2 {

    public Object z() {
        return null;
    }
}
