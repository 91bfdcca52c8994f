package v9;

/** Stand-in for Firebase's delegating scheduled executor; only its task type is used. */
public class h_2 {

    /** Stand-in for its scheduled-task completer. */
    public static class b_2 {
    }
}
