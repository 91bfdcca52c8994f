package t7;

/** Stand-in for Play Core's TaskCompletionSource: completes its PendingResult once. */
public class Callback {

    public final PendingResult result = new PendingResult();

    public void setResult(Object value) {
        // Later completions are ignored silently here, whereas Play Core's TaskCompletionSource
        // throws.
        if (result.done.getCount() > 0) {
            result.result = value;
            result.done.countDown();
        }
    }

    public void setException(Exception error) {
        if (result.done.getCount() > 0) {
            result.error = error;
            result.done.countDown();
        }
    }
}
