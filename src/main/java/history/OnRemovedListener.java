/*
 * A single no-argument method, so a lambda can serve as the listener.
 */
package history;

/** Told when the history drops it. */
public interface OnRemovedListener {
    void onRemoved();
}
