package app.tasks;

import java.util.concurrent.Executor;

/** Stand-in for GMS Tasks' Task: a finished task with a result or an exception. */
public class Task {

    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }

    /**
     * Both continuation methods ignore the executor and run at once on the calling thread, while
     * GMS Tasks hands the work to that executor.
     */
    public Task onSuccessTask(Executor executor, Continuation continuation) {
        return isSuccessful() ? (Task) continuation.then(this) : this;
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        return (Task) continuation.then(this);
    }

    /** The task is already finished, so the listener hears it at once. */
    public Task addOnCompleteListener(callbacks.TaskCompletionListener listener) {
        listener.onComplete(this);
        return this;
    }
}
