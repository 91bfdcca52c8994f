/*
 * Minimal supplier contract with a single untyped get.
 */
package app.headless.download;

public interface ValueProvider {
    Object get();
}
