package e5;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e_2 {

    public static Object DEFAULT;
}
