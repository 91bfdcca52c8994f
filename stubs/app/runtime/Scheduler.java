package app.runtime;

/** Stand-in for the Mobile Ads SDK's scheduler; only its callback type is used. */
public final class Scheduler {

    private Scheduler() {
    }

    /** Work the scheduler calls back. */
    public interface Callback {

        void invoke();
    }
}
