/*
 * Holds extraction sessions keyed by id, together with a ReentrantLock that callers use through
 * runLocked to run actions one at a time. getSession throws ExtractorException naming the id
 * instead of returning null for an unknown session.
 */
package app.headless.download;

import core.Logger2;
import core.MemoizedProvider;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionStore {
  public static final Logger2 TAG = new Logger2("ExtractorSessionStoreView");

  public final ReentrantLock lock;
  public final PackStorage storage;
  public final MemoizedProvider storeProvider;
  public final HashMap sessions;
  public final PackListener listener;

  public SessionStore(PackStorage storage, MemoizedProvider storeProvider, PackListener listener) {
    this.storage = storage;
    this.storeProvider = storeProvider;
    this.listener = listener;
    this.sessions = new HashMap();
    this.lock = new ReentrantLock();
  }

  public final Session getSession(int sessionId) {
    // The int id is boxed to Integer for the lookup, so it matches only keys stored as Integer.
    Session session = (Session) sessions.get(sessionId);
    if (session == null) {
      throw new ExtractorException(
          String.format("Could not find session %d while trying to get it", new Object[] {sessionId}), sessionId);
    }
    return session;
  }

  /**
   * Because the lock is reentrant, an action may call runLocked again on the same thread. The
   * finally block unlocks even when the action throws, and the exception then propagates to the
   * caller.
   */
  public final Object runLocked(LockedAction action) {
    lock.lock();
    try {
      return action.get();
    }
    finally {
      lock.unlock();
    }
  }
}
