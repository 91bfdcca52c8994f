package e0;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class a_2 {

    public static class d_2 {
    }

    public static class c_2 {
    }
}
