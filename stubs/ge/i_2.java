package ge;

/** Stand-in for a renamed copy of Kotlin's Unit: the one value a callback returns. */
public final class i_2 {

    public static final i_2 a = new i_2();

    private i_2() {
    }
}
