// Stand-in for a renamed copy of Guava's AbstractFuture: value holds the result (or a Cancellation).
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import concurrent.ListenableFuture;

public abstract class AbstractFuture<V> implements ListenableFuture<V> {
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public static final class Cancellation {
    }

    @Override
    public synchronized void addListener(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        if (value != null) {
            run.run();
        } else {
            listeners.add(run);
        }
    }

    protected boolean complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            // A null result leaves the future pending, unlike Guava, where set(null) completes it
            // with null.
            if (value != null) {
                return false;
            }
            value = result;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }
}
