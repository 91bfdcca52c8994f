package p0;

/** Stand-in for a Google datatransport schedule callback; plain bodies, nothing is sent or stored. */
public class d_2 {

    public d_2() {
    }

    public d_2(Object p0) {
    }
}
