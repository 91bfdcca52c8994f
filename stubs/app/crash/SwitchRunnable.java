package app.crash;

/**
 * Stand-in for a Mobile Ads task by kind; kind 7 tells the loader's side that a chain failed,
 * which here leaves nothing to clean up.
 */
public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
