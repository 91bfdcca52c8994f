/*
 * A callback interface that receives a single integer result code.
 */
package app.billing;

public interface ResultCodeCallback {
    void onCode(int code);
}
