package constraints;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class WorkConstraintsTracker {

    public WorkConstraintsTracker() {
    }

    public WorkConstraintsTracker(Object p0) {
    }

    public Object areAllConstraintsMet(Object p0) {
        return null;
    }
}
