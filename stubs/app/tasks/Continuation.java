package app.tasks;

/** Stand-in for GMS Tasks' Continuation. */
public interface Continuation {

    /**
     * Declares no checked exception, unlike GMS Tasks' Continuation.then, which may throw
     * Exception.
     */
    Object then(Task task);
}
