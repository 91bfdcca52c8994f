package t7;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class r_2 {
}
