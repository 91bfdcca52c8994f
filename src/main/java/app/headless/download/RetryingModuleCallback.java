/*
 * Handles module-completion errors by releasing its callback from the manager's connection,
 * logging the error code and, while retries remain, asking the manager to notify completion of the
 * same module again.
 */
package app.headless.download;

import android.os.Bundle;

import tasks.Callback;

public final class RetryingModuleCallback extends ModuleCallbackBase {
  public final ModuleManager manager;
  public final int sessionId;
  public final String moduleName;
  public final int retriesLeft;

  public RetryingModuleCallback(ModuleManager manager, Callback callback, int sessionId, String moduleName, int retriesLeft) {
    super(manager, callback);
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.retriesLeft = retriesLeft;
  }

  @Override
  public final void onError2(Bundle bundle) {
    ModuleManager moduleManager = manager;
    // The release happens before the retry check, so it runs even when no retries are left.
    moduleManager.connection.release(callback);
    int errorCode = bundle.getInt("error_code");
    ModuleManager.LOGGER.info("onError(%d), retrying notifyModuleCompleted...", new Object[]{errorCode});
    int retries = retriesLeft;
    // Each retry passes one fewer attempt, which bounds the chain: with retriesLeft 2,
    // notifyModuleCompleted receives 1. With 0, the error is only released and logged.
    if (retries > 0) {
      moduleManager.notifyModuleCompleted(moduleName, sessionId, retries - 1);
    }
  }
}
