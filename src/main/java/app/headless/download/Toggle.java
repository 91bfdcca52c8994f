/*
 * Mutable flag holder. enabled starts as false.
 */
package app.headless.download;

public final class Toggle {
    public boolean enabled;

    public Toggle() {
    }
}
