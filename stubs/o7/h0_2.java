package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class h0_2 {
}
