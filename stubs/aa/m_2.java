package aa;

/** Stand-in for the Crashlytics background worker: runs each task at once. */
public final class m_2 {

    /**
     * Runs the task on the caller's thread before returning, unlike the Crashlytics worker, which
     * queues it for a background thread.
     */
    public final void a(Runnable task) {
        task.run();
    }
}
