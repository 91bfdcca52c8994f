// Stand-in for a wrapping Runnable (obfuscated name): runs the runnable it was given.
package f1;

public class b_2 implements Runnable {
    public final Runnable runnable;
    public final int kind;
    public final Object tracker;

    public b_2(Runnable runnable, int kind, Object tracker) {
        this.runnable = runnable;
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
