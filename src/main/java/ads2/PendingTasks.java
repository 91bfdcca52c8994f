/*
 * Defers runnables until ad setup reports done; after that, each one runs at once on the caller's
 * thread. Null tasks are dropped.
 */
package ads2;

import java.util.ArrayList;

public final class PendingTasks {
  public static boolean initialized = false;
  public static final ArrayList<Runnable> pending = new ArrayList<>();

  public static void whenInitialized(Runnable run) {
    if (run == null) return;
    if (!initialized) {
      pending.add(run);
    } else {
      run.run();
    }
  }
}
