package d6;

/** Stand-in for a Mobile Ads SDK logging helper (obfuscated name); plain bodies, nothing is sent or stored. */
public class x_2 {

    public x_2() {
    }

    public x_2(Object p0, Object p1) {
    }
}
