/*
 * Marks ad setup as done, then runs and clears every task that PendingTasks deferred until this
 * callback.
 */
package ads2;

import android.util.Log;

public final class InitListener implements y5.b_2 {
  @Override
  public final void a(y5.a_2 initializationStatus) {
    PendingTasks.initialized = true;
    Log.e("admob", "initAdmob success");
    for (Runnable task : PendingTasks.pending) {
      task.run();
    }
    PendingTasks.pending.clear();
  }
}
