package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for GMS Tasks' Tasks: finished tasks and a call run on an executor. */
public final class Tasks {

    public static Task forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.result = result;
        return task;
    }

    public static Task forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.exception = exception;
        return task;
    }

    public static Task call(Callable callable, Executor executor) {
        // Runs the callable here and now on the caller's thread, not on the executor as GMS
        // Tasks.call does.
        try {
            return forResult(callable.call());
        } catch (Exception e) {
            return forException(e);
        }
    }
}
