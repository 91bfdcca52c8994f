package androidx.work;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ListenableWorker {

    public static class Result {
    }

    public Object startWork() {
        return null;
    }
}
