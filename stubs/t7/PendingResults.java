package t7;

import java.util.concurrent.ExecutionException;

/** Stand-in for Play Core's Tasks: waits for a PendingResult. */
public final class PendingResults {

    private PendingResults() {
    }

    public static Object await(PendingResult pending) throws ExecutionException, InterruptedException {
        // No main-thread check here, unlike Tasks.await, which throws there.
        pending.done.await();
        if (pending.error != null) {
            throw new ExecutionException(pending.error);
        }
        return pending.result;
    }
}
