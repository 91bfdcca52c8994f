package app.headless.download;

/** Stand-in for Play Core asset delivery: an action run under the session store's lock. */
public interface LockedAction {

    Object get();
}
