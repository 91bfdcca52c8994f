package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class p0_2 {

    public o7.r0_2 P;

    public Object Q;

    public Object J;

    public Object R;

    public Object M;
}
