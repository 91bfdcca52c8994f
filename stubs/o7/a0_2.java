package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class a0_2 {

    public static Object C0;

    public static Object W0;

    public static Object Z0;

    public static boolean T0;
}
