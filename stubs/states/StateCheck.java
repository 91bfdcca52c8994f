package states;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class StateCheck {

    public static boolean canTransition(Object p0, Object p1) {
        return false;
    }
}
