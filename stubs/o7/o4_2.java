package o7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class o4_2 {
}
