/*
 * Moves a pack's files from the directory of one pack type to the directory of another and then
 * records the change. promote resolves both directories from PackStorage and checks that the
 * source exists. It then renames the source onto the target and only then touches shared state: it
 * queues a task on the executor, updates the SessionStore under its lock and notifies the listener
 * and the notifier. Each failure throws ExtractorException carrying the request's session id
 * before any of that state is changed.
 */
package app.headless.download;

import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.measurement.z5_2;

import core.MemoizedProvider;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {
  public final PackStorage storage;
  public final MemoizedProvider notifierProvider;
  public final SessionStore sessionStore;
  public final MemoizedProvider executorProvider;
  public final PackListener listener;

  public PackPromoter(PackStorage storage, MemoizedProvider notifierProvider, SessionStore sessionStore, MemoizedProvider executorProvider, PackListener listener) {
    this.notifierProvider = notifierProvider;
    this.sessionStore = sessionStore;
    this.executorProvider = executorProvider;
    this.listener = listener;
    this.storage = storage;
  }

  public final void promote(PackPromoteRequest request) {
    String packName = (String) request.name;
    long version = request.packVersion;
    PackStorage packStorage = this.storage;
    File source = packStorage.getPackDirectory(request.fromPackType, version, packName);
    if (!source.exists()) {
      throw new ExtractorException(String.format("Cannot find pack files to promote for pack %s at %s", request.name, source.getAbsolutePath()), request.sessionId);
    }
    else {
      File target = packStorage.getPackDirectory(request.toPackType, version, packName);
      // mkdirs also creates any missing parent directories of the target.
      target.mkdirs();
      // File.renameTo reports failure by returning false rather than throwing, so the result is
      // checked explicitly.
      if (!source.renameTo(target)) {
        throw new ExtractorException(String.format("Cannot promote pack %s from %s to %s", new Object[]{packName, source.getAbsolutePath(), target.getAbsolutePath()}), request.sessionId);
      }
      else {
        // The executor is fetched from its provider on each call rather than held directly.
        Executor executor = (Executor) this.executorProvider.get();
        t_2 task = new t_2(this, 13, request);
        executor.execute(task);
        // The action built from the store, pack name, target pack type and version runs while
        // SessionStore holds its lock.
        this.sessionStore.runLocked(new z5_2(this.sessionStore, packName, request.toPackType, version));
        this.listener.onPackChanged(packName);
        ((PackNotifier) this.notifierProvider.get()).notifyPack(packName, request.sessionId);
      }
    }
  }
}
