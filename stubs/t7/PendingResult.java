package t7;

import java.util.concurrent.CountDownLatch;

/** Stand-in for Play Core's Task: a result that comes later, or a failure. */
public final class PendingResult {

    public final CountDownLatch done = new CountDownLatch(1);
    public Object result;
    public Exception error;
}
