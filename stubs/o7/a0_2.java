package o7;

/** Stand-in for Firebase measurement's flag registry. */
public class a0_2 {

    public static final h0_2<Boolean> C0 = new h0_2<>(Boolean.FALSE);
    public static final h0_2<Boolean> W0 = new h0_2<>(Boolean.FALSE);
    public static final h0_2<Boolean> Z0 = new h0_2<>(Boolean.FALSE);
    public static final h0_2<Boolean> T0 = new h0_2<>(Boolean.FALSE);
}
