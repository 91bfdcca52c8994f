/*
 * Each callback receives at most one result, because ResultFragment removes it before calling it.
 */
package app.result;

import android.content.Intent;

/**
 * Receives what comes back to ResultFragment for one request code.
 */
public interface ActivityCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onRequestPermissionsResult(int[] grantResults);
}
