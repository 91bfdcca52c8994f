package zb;

/** Stand-in for Firebase Performance's TransportManager: keeps the last metric it is given. */
public class e_2 {
    public static final tb.a_2 U = new tb.a_2();

    public bc.i_2.a_2 last;

    public void d(bc.i_2.a_2 metric, bc.d_2 state) {
        last = metric;
    }
}
