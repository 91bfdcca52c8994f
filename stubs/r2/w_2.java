package r2;

/** Stand-in for a wrapping runnable: runs the wrapped runnable. */
public class w_2 implements Runnable {
    private final Runnable runnable;

    public w_2(Runnable runnable, int kind, Object owner) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
