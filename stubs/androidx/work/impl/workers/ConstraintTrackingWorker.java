package androidx.work.impl.workers;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ConstraintTrackingWorker {

    public Object future;

    public Object getInputData() {
        return null;
    }

    public Object delegate;

    public Object workerParameters;

    public Object getWorkerFactory() {
        return null;
    }

    public Object getApplicationContext() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public Object getBackgroundExecutor() {
        return null;
    }

    public Object lock;

    public Object areConstraintsUnmet;
}
