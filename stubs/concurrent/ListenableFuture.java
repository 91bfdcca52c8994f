// Stand-in for a renamed copy of Guava's ListenableFuture.
package concurrent;

import java.util.concurrent.Executor;

public interface ListenableFuture<V> {
    void addListener(Runnable listener, Executor executor);
}
