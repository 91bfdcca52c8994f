// Stand-in for WorkManager's (kind, job) runnable that cancels a constraint-listening job; no job runs here.
package common;

public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
