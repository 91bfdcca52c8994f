/*
 * Reports whether the app holds the storage permissions needed for the running API level, reading
 * the shared application context, which must be non-null.
 */
package app.image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.base.AppGlobals;
import androidx.core.content.ContextCompat;
import checks.Preconditions;

public final class PermissionUtils {
    public static boolean hasStoragePermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean readGranted;
        // From API 33, reading images needs READ_MEDIA_IMAGES, while earlier levels check
        // READ_EXTERNAL_STORAGE.
        if (sdkInt >= 33) {
            Context context = AppGlobals.appContext;
            Preconditions.requireNonNull(context);
            readGranted = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
        } else {
            Context context = AppGlobals.appContext;
            Preconditions.requireNonNull(context);
            readGranted = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        boolean writeGranted;
        // Write permission is checked only below API 29 and counted as granted from 29 on, so on
        // API 30 the result depends on READ_EXTERNAL_STORAGE alone.
        if (sdkInt < 29) {
            Context context = AppGlobals.appContext;
            Preconditions.requireNonNull(context);
            writeGranted = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        } else {
            writeGranted = true;
        }
        return readGranted && writeGranted;
    }
}
