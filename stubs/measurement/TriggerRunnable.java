package measurement;

/** Stand-in for a Firebase measurement internal class (renamed); plain bodies, nothing is sent or stored. */
public class TriggerRunnable implements Runnable {

    public TriggerRunnable() {
    }

    public TriggerRunnable(Object p0, Object p1) {
    }

    public void run() {
    }
}
