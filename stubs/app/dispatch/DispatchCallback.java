// Stand-in for an SDK-internal pending callback that can be cancelled.
package app.dispatch;

public interface DispatchCallback {
    boolean cancel(boolean mayInterruptIfRunning);
}
