package fa;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class f_2 {

    public Object b;
}
