// Stand-in for Play services' Task: the result of an asynchronous call.
package t7;

public abstract class i_2<TResult> {

    /**
     * Always null, unlike Task.getException for a failed task.
     */
    public Exception g() {
        return null;
    }

    /** Adds a completion listener run on the executor. */
    public abstract i_2<TResult> e(java.util.concurrent.Executor executor, Object listener);
}
