package app.crash;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class h2_2 {

    public Object E;

    public Object D;
}
