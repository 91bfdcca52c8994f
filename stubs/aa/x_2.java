package aa;

/** Stand-in for the Crashlytics task that records a non-fatal exception. */
public final class x_2 implements Runnable {

    private final a0_2 controller;
    private final Throwable error;

    /**
     * The timestamp and thread are ignored here, unlike in Crashlytics, which keeps them with the
     * recorded event; only the throwable is kept, and run appends it to the controller's nonFatals
     * list.
     */
    public x_2(a0_2 controller, long timestamp, Throwable error, Thread thread) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        controller.nonFatals.add(error);
    }
}
