package constraints;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class WorkConstraintsTrackerKt {

    public static Object listen(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
