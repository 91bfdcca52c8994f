package app.handlers;

import app.remoteconfig.ConfigRealtime;
import app.tasks.Continuation;
import app.tasks.Task;

/** Stand-in for Remote Config's realtime follow-up step: passes the task on. */
public final class RealtimeContinuation implements Continuation {

    public RealtimeContinuation(ConfigRealtime realtime) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
