package z5;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class s_2 {

    public static class B {
    
    public static class j {
    }
}
}
