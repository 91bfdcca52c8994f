/*
 * Adds no behaviour of its own and passes the manager and callback straight to ModuleCallbackBase.
 */
package app.headless.download;

import tasks.Callback;

public final class ModuleCallback extends ModuleCallbackBase {

  public ModuleCallback(ModuleManager manager, Callback callback) {
    super(manager, callback);
  }
}
