// Stand-in for WorkManager's WorkConstraintsTracker listen(): no coroutine is started; the job does nothing.
package constraints;

import coroutine.CoroutineDispatcher;
import coroutine.Job;
import model.WorkSpec;

public final class WorkConstraintsTrackerKt {
    public static Job listen(WorkConstraintsTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher, Object listener) {
        // The listener is never called here, while WorkManager reports each change of constraint
        // state to it.
        return new Job() {
        };
    }
}
