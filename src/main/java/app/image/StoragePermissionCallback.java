/*
 * Runs the stored media-picker action once a permission request returns, but only if
 * PermissionUtils reports every needed storage permission as granted. Grant results are not read,
 * and activity results are ignored.
 */
package app.image;

import android.content.Intent;

import ads.OpenMediaPickerAction;
import app.result.ActivityCallbacks;

import kotlin.jvm.functions.Function0;

public final class StoragePermissionCallback implements ActivityCallbacks {
    public final Function0 resultCallback;

    public StoragePermissionCallback(OpenMediaPickerAction openMediaPickerAction) {
        this.resultCallback = openMediaPickerAction;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void onRequestPermissionsResult(int[] grantResults) {
        if (PermissionUtils.hasStoragePermissions()) {
            this.resultCallback.invoke();
        }
    }
}
