package e5;

/** Stand-in for a Google datatransport API class (obfuscated name); plain bodies, nothing is sent or stored. */
public class a_2 {

    public a_2() {
    }

    public a_2(Object p0, Object p1, Object p2) {
    }
}
