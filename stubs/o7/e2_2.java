package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e2_2 {

    public static o7.e2_2 UNINITIALIZED;
}
