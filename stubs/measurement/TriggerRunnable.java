package measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class TriggerRunnable implements Runnable {

    public TriggerRunnable() {
    }

    public TriggerRunnable(Object p0, Object p1) {
    }

    public void run() {
    }
}
