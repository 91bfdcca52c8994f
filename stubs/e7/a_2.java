package e7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class a_2 {

    public static Object a;

    public static Object ANALYTICS_STORAGE;

    public static Object AD_STORAGE;

    public static Object AD_USER_DATA;
}
