package states;

/** Stand-in for Play Core asset packs' state-transition check; plain bodies, nothing is sent or stored. */
public class StateCheck {

    public static boolean canTransition(Object p0, Object p1) {
        return false;
    }
}
