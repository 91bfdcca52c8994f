/*
 * Declares a single release() method with no arguments or result.
 */
package app.lifecycle;

public interface Releasable {
    void release();
}
