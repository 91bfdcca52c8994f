package a6;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class r_2 {

    public static Object d;

    public Object c;
}
