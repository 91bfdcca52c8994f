// Stand-in for WorkManager's runnable that hands a delegate's result to the worker's future; nothing is delegated here.
package delegation;

public class FutureRunnable implements Runnable {
    public final Object worker;
    public final int kind;
    public final Object future;

    public FutureRunnable(Object worker, int kind, Object future) {
        this.worker = worker;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
    }
}
