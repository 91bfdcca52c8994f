package e5;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public interface h_2 {
}
