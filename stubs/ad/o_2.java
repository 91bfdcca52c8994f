package ad;

/** Stand-in for a Mobile Ads SDK string helper (obfuscated name); plain bodies, nothing is sent or stored. */
public class o_2 {

    public static boolean p(Object p0) {
        return false;
    }
}
