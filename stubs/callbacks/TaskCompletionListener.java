package callbacks;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class TaskCompletionListener {

    public TaskCompletionListener() {
    }

    public TaskCompletionListener(Object p0, Object p1) {
    }
}
