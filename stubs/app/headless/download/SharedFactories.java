package app.headless.download;

import core.Provider2;
import java.util.concurrent.Executors;

/**
 * Stand-in for Play Core asset delivery: the shared factories (one executor, defaults, shared
 * state).
 */
public final class SharedFactories implements Provider2 {

    public static final SharedFactories EXECUTOR = new SharedFactories(0);
    public static final SharedFactories DEFAULT = new SharedFactories(1);
    public static final SharedFactories SHARED = new SharedFactories(2);

    public final int kind;

    private SharedFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? Executors.newSingleThreadExecutor() : new Toggle();
    }
}
