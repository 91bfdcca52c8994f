// Stand-in for Crashlytics' shared executor holder (obfuscated name).
package aa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a1_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private a1_2() {
    }
}
