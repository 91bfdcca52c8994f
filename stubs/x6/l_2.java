package x6;

/** Stand-in for GMS common's Preconditions.checkNotNull. */
public class l_2 {

    public static Object i(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
