/*
 * Saves bitmaps and deletes media rows, routing Android's permission and activity-result flows
 * through a headless ResultFragment tagged AvoidOnResult. Each path looks up that fragment or adds
 * it, then registers a callback under a request code before it starts a request. saveBitmap picks
 * one of three routes: a MediaStore insert on API 29+ (SaveTask), a direct file write when storage
 * permission is held (SaveOrScheduleTask), or a permission request whose grant runs
 * BitmapSaveTask. saveWithPicker lets the user choose a document and writes it through
 * UriWriteTask. Writes are posted to AppGlobals.workerHandler and their results come back on
 * AppGlobals.mainHandler. Early failures call the callback directly on the calling thread.
 */
package app.files;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.base.AppGlobals;
import app.result.ActivityCallbacks;
import app.result.ResultFragment;

import app.headless.download.HeadlessUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageSaver {

    /**
     * Deletes the row for uri on the calling thread and reports whether any row was removed. On
     * API 29+ a RecoverableSecurityException starts the system consent prompt, and acceptance
     * calls this method again with the same arguments.
     */
    public static void deleteUri(final Context context, final Uri uri, final Function1 callback) {
        try {
            ContentResolver resolver = context.getContentResolver();
            int rows = resolver.delete(uri, null, null);
            Context appContext = AppGlobals.appContext;
            // Asks the media scanner to rescan uri after the delete, whatever the row count.
            appContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            if (callback != null) {
                // rows > 0 maps to true; zero rows deleted, such as for an already-removed item,
                // reports false.
                callback.invoke(rows > 0);
            }
        } catch (SecurityException exception) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Only a RecoverableSecurityException on API 29+ carries a user action that can grant
            // access; any other SecurityException reports false.
            if (sdkInt >= 29 && (exception instanceof RecoverableSecurityException)) {
                RecoverableSecurityException recoverableException = (RecoverableSecurityException) exception;
                IntentSender sender = recoverableException.getUserAction().getActionIntent().getIntentSender();
                Activity activity = AppGlobals.findActivity(context);
                // Reuses the headless fragment if it is already attached.
                // executePendingTransactions attaches a new one at once, so it can start the
                // prompt later in this same call.
                ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("AvoidOnResult");
                if (fragment == null) {
                    fragment = new ResultFragment();
                    FragmentManager manager = activity.getFragmentManager();
                    manager.beginTransaction().add(fragment, "AvoidOnResult").commitAllowingStateLoss();
                    manager.executePendingTransactions();
                }
                // Registered under 10025 before the prompt starts, so the result is routed back
                // here. RESULT_OK retries the delete; any other result code reports false.
                fragment.addCallback(10025, new ActivityCallbacks() {
                    @Override
                    public void onRequestPermissionsResult(int[] grantResults) {
                    }

                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                        if (requestCode == 10025) {
                            Function1<Boolean, Unit> callback1 = callback;
                            if (resultCode == Activity.RESULT_OK) {
                                ImageSaver.deleteUri(context, uri, callback1);
                            } else if (callback1 != null) {
                                callback1.invoke(Boolean.FALSE);
                            }
                        }
                    }


                });
                // This check always holds inside a branch that already needs API 29. A
                // SendIntentException is only printed.
                if (sdkInt >= 24) {
                    try {
                        DeleteConsentPrompt.start(fragment, sender);
                    } catch (IntentSender.SendIntentException exception2) {
                        exception2.printStackTrace();
                    }
                }
            } else if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * Opens the system create-document picker with fileName as its suggested title. The bitmap is
     * written only when a destination Uri comes back, by UriWriteTask on the worker handler. A
     * missing activity or a null bitmap reports false at once on the calling thread.
     */
    public static void saveWithPicker(final Context context, final Bitmap bitmap, String fileName, final Function1 callback) {
        Activity activity = AppGlobals.findActivity(context);
        if (activity == null || bitmap == null) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("AvoidOnResult");
        if (fragment == null) {
            fragment = new ResultFragment();
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, "AvoidOnResult").commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // The MIME type follows the same preference as the encoder: value 3 gives image/png, and
        // the default 1 or any other value gives image/jpeg.
        intent.setType(AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3 ? "image/png" : "image/jpeg");
        intent.putExtra("android.intent.extra.TITLE", fileName);
        fragment.addCallback(1001, new ActivityCallbacks() {

            @Override
            public void onRequestPermissionsResult(int[] grantResults) {

            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                // Request code 1001 ties this result to the launch below. A RESULT_OK with a null
                // intent or null data posts nothing.
                if (requestCode == 1001 && resultCode == Activity.RESULT_OK && intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        AppGlobals.workerHandler.post(new UriWriteTask(context, data, bitmap, callback));
                    }
                }
            }
        });
        fragment.startActivityForResult(intent, 1001);
    }

    /**
     * Names the file from the current timestamp plus .png when the format preference is 3,
     * otherwise .jpg, for example yyyyMMdd-HHmmss.jpg. It then chooses a save route by API level
     * and permission state.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, Function1 callback) {
        if (context == null || bitmap == null) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(FileNames.currentTimestamp());
        sb.append('.');
        sb.append(AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3 ? "png" : "jpg");
        String fileName = sb.toString();
        // On API 29+, SaveTask kind 0 writes through MediaStore, so neither the directory
        // preference nor the storage permission is consulted.
        if (Build.VERSION.SDK_INT >= 29) {
            AppGlobals.workerHandler.post(new SaveTask(bitmap, fileName, callback, 0));
            return;
        }
        // Below API 29 the target folder is KEY_SET_SAVE_PATH, or the public Pictures directory
        // when that preference is unset.
        String directory = AppGlobals.getPrefs().getString("KEY_SET_SAVE_PATH", null);
        if (directory == null) {
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        }
        // If permission is already granted, SaveOrScheduleTask kind 0 writes the file on the
        // worker handler.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            AppGlobals.workerHandler.post(new SaveOrScheduleTask(bitmap, fileName, directory, callback, 0));
            return;
        }
        // Without permission, an activity is needed to host the request; if none is found, the
        // callback gets false right away.
        Activity activity = AppGlobals.findActivity(context);
        if (activity == null) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("AvoidOnResult");
        if (fragment == null) {
            fragment = new ResultFragment();
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, "AvoidOnResult").commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // PermissionCallback is registered under 9527 before the request, so the grant result
        // reaches it with the bitmap, name and directory it needs.
        fragment.addCallback(9527, new PermissionCallback(bitmap, fileName, directory, callback));
        // Runtime permission requests are made only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            fragment.requestPermissions(permissions, 9527);
        }
    }

    /**
     * Creates the directory if needed, writes fileName inside it, then posts m_2 with
     * the file. It blocks on file I/O, so callers run it on the worker handler. Any failure,
     * checked or not, propagates to the caller.
     */
    public static void writeBitmap(Bitmap bitmap, String fileName, String directory) {
        try {
            File dir = new File(directory);
            // The mkdirs result is not checked; if the folder still does not exist, the
            // FileOutputStream constructor throws.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            int quality = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1);
            Bitmap.CompressFormat format = quality == 3 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            File file = new File(directory, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                int realQuality = 100; //default highest quality
                if (quality == 3) {//PNG format
                    bitmap.compress(format, realQuality, fileOutputStream);
                } else {
                    // The preference is read again for JPEG quality: 1 gives 95, 2 gives 80, and
                    // any other value except 3 gives 100. With the default 1, for example, the
                    // file is JPEG at quality 95.
                    switch (AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1)) {
                        case 1:
                            realQuality = 95;
                            break;
                        case 2:
                            realQuality = 80;
                            break;
                        default:
                            realQuality = 100;
                    }
                    bitmap.compress(format, realQuality, fileOutputStream);
                }
            } catch (Throwable e) {
                // The stream goes to closeFinally with the throwable on failure and with null after
                // success, so it is handed over exactly once either way.
                try {
                    throw e;
                } finally {
                    HeadlessUtils.closeFinally(fileOutputStream, e);
                }
            }
            // On the normal path the stream is closed with no pending throwable. Only after that
            // is the media scan task posted with the finished file.
            HeadlessUtils.closeFinally(fileOutputStream, null);
            AppGlobals.mainHandler.post(new MediaScanTask(2, file));
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from opening the file, leaves through
            // rethrowUnchecked, so the method needs no throws clause and callers catch Exception.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
