package e6;

/** Stand-in for a Mobile Ads SDK logging helper (obfuscated name); plain bodies, nothing is sent or stored. */
public class m_2 {

    public static Object e(Object p0, Object p1) {
        return null;
    }
}
