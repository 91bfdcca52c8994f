package h5;

/** Stand-in for Google datatransport's runtime transport; plain bodies, nothing is sent or stored. */
public class u_2 implements e5.h_2 {

    public Object a(Object p0, Object p1) {
        return null;
    }
}
