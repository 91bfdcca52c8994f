package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class p2_2 {

    public Object a;
}
