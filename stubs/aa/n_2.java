package aa;

/** Stand-in for the Crashlytics worker's task wrapper. */
public final class n_2 implements Runnable {

    private final Runnable task;

    public n_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
