package cb;

/** Stand-in for an unknown SDK class; only its nested type is named. */
public class n_2 {

    /** Stand-in for its nested type. */
    public static class c_2 {
    }
}
