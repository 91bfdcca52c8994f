package app.tasks;

import java.util.concurrent.Executor;

/** Stand-in for GMS Tasks' task implementation: success listeners hear a successful result. */
public class TaskImpl extends Task {

    public TaskImpl addOnSuccessListener(Executor executor, SuccessListener listener) {
        if (isSuccessful()) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }
}
