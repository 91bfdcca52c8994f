/*
 * Runs doRun, which subclasses override. On an Exception, run prints the trace and builds a task
 * from the exception, the current thread and the time. It hands that task to the worker of the
 * component returned by n9.e_2.c().b. Errors are not caught and still propagate.
 */
package app.base;

import aa.a0_2;
import aa.m_2;
import aa.n_2;
import aa.x_2;

/**
 *
 * 方便捕获崩溃
 */
public class CrashSafeRunnable implements Runnable {

  public void doRun() {
    throw null;
  }

  @Override public final void run() {
    try {
      doRun();
    } catch (Exception e) {
      e.printStackTrace();
      w9.e_2 crashlytics = n9.e_2.c().b(w9.e_2.class);
      if (crashlytics == null) {
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
      }
      a0_2 controller = crashlytics.a.g;
      Thread thread = Thread.currentThread();
      long currentTimeMillis = System.currentTimeMillis();
      x_2 task = new x_2(controller, currentTimeMillis, e, thread);
      m_2 worker = controller.e;
      worker.a(new n_2(task));
    }
  }
}
