// Temporary stand-in while app/dispatch/MultiTaskRunnable.java is on the pending list (its SDK cases
// need the internals' stand-ins): only the constructor crop/MosaicDrawerImpl calls; it does nothing.
// Delete this file when the real one compiles (javac then reports the duplicate).
package app.dispatch;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
