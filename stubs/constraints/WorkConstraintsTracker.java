// Stand-in for WorkManager's WorkConstraintsTracker: no constraint is tracked, so all are met.
package constraints;

import model.WorkSpec;
import trackers.Trackers;

public class WorkConstraintsTracker {
    public final Trackers trackers;

    public WorkConstraintsTracker(Trackers trackers) {
        this.trackers = trackers;
    }

    public boolean areAllConstraintsMet(WorkSpec workSpec) {
        // Always true here, unlike WorkManager, which checks each of the spec's constraints.
        return true;
    }
}
