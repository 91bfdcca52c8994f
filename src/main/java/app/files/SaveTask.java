/*
 * Runnable that switches on kind over three untyped slots. Kind 0, posted by ImageSaver.saveBitmap
 * on API 29+, saves through MediaStore. It inserts a pending row with a one-day expiry, streams
 * the compressed bitmap into it, then clears the expiry and pending flag. Finally it posts
 * BitmapRunnable(2, uri) and a ResultNotifier with the outcome to the main handler. Kind 1 hands
 * an r2.w_2 wrapper to an executor. Any other kind, except 2, builds a bc.i_2 record and passes it
 * to eventStore.d.
 */
package app.files;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.base.AppGlobals;
import app.tasks.BitmapRunnable;

import cb.n_2;

import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

import r2.w_2;

public final class SaveTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last in the argument list, so the save call site passes (bitmap, fileName,
     * callback, 0).
     */
    public SaveTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) first;
                String name = (String) second;
                Function1 callback = (Function1) third;
                SharedPreferences preferences = AppGlobals.getPrefs();
                // KEY_SET_RELATIVE_PATH chooses the folder relative to the storage root; when it
                // is unset, Pictures is used, which also selects the Images collection below.
                String relativePath = preferences.getString("KEY_SET_RELATIVE_PATH", null);
                if (relativePath == null) {
                    relativePath = Environment.DIRECTORY_PICTURES;
                }
                boolean success = true;
                long currentTimeMillis = System.currentTimeMillis();
                ContentValues values = new ContentValues();
                boolean isPng;
                // Format value 3 means PNG. The same value picks the MIME type image/png and skips
                // the JPEG quality mapping.
                if (AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3) {
                    isPng = true;
                } else {
                    isPng = false;
                }
                Bitmap.CompressFormat format;
                if (isPng) {
                    format = Bitmap.CompressFormat.PNG;
                } else {
                    format = Bitmap.CompressFormat.JPEG;
                }
                values.put("relative_path", relativePath);
                values.put("_display_name", name);
                String mimeType;
                if (isPng) {
                    mimeType = "image/png";
                } else {
                    mimeType = "image/jpeg";
                }
                values.put("mime_type", mimeType);
                // the pending entry expires after one day
                values.put("date_expires", Long.valueOf((currentTimeMillis + 86400000L) / 1000));
                // is_pending 1 keeps the row hidden from other apps while bytes are written; it is
                // set to 0 only after compress succeeds.
                values.put("is_pending", Integer.valueOf(1));
                Context applicationContext = AppGlobals.appContext;
                ContentResolver contentResolver = applicationContext.getContentResolver();

                // When the path starts with Downloads, the row goes to the Downloads
                // collection, otherwise to Images. The two branches are otherwise identical, so a
                // change to one belongs in both.
                if (relativePath.startsWith(Environment.DIRECTORY_DOWNLOADS)) {
                    // A null Uri from insert reports false without any write.
                    Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        try (OutputStream openOutputStream = contentResolver.openOutputStream(uri)) {
                            if (openOutputStream != null) {
                                // JPEG quality: 1 gives 95, 2 gives 80, and other values keep 100.
                                // PNG always passes 100, which PNG encoding ignores.
                                int compressQuality = 100;
                                if (!isPng) {
                                    int saveFormatQuality = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1);
                                    if (saveFormatQuality != 1) {
                                        if (saveFormatQuality != 2) {
                                        } else {
                                            compressQuality = 80;
                                        }
                                    } else {
                                        compressQuality = 95;
                                    }
                                }
                                boolean compressed = bitmap.compress(format, compressQuality, openOutputStream);
                                // Closed before the update so the bytes are flushed before the row
                                // is published.
                                openOutputStream.close();
                                // On success the expiry is removed and the row is published. On
                                // failure the row stays pending and keeps its one-day expiry.
                                if (compressed) {
                                    values.clear();
                                    values.putNull("date_expires");
                                    values.put("is_pending", Integer.valueOf(0));
                                    contentResolver.update(uri, values, null, null);
                                    // Posted before the result notification, so on the main thread
                                    // BitmapRunnable runs first.
                                    AppGlobals.mainHandler.post(new BitmapRunnable(2, uri));
                                } else {
                                    success = false;
                                }
                            } else {
                                success = false;
                            }
                        } catch (Exception ignored) {
                            success = false;
                        }
                        AppGlobals.mainHandler.post(new ResultNotifier(callback, success));
                        return;
                    } else {
                        AppGlobals.mainHandler.post(new ResultNotifier(callback, false));
                        return;
                    }
                } else {
                    // Same steps as the Downloads branch, against the Images collection.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        try (OutputStream openOutputStream = contentResolver.openOutputStream(uri)) {
                            if (openOutputStream != null) {
                                int compressQuality = 100;
                                if (!isPng) {
                                    int saveFormatQuality = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1);
                                    if (saveFormatQuality != 1) {
                                        if (saveFormatQuality != 2) {
                                        } else {
                                            compressQuality = 80;
                                        }
                                    } else {
                                        compressQuality = 95;
                                    }
                                }
                                boolean compressed = bitmap.compress(format, compressQuality, openOutputStream);
                                openOutputStream.close();
                                if (compressed) {
                                    values.clear();
                                    values.putNull("date_expires");
                                    values.put("is_pending", Integer.valueOf(0));
                                    contentResolver.update(uri, values, null, null);
                                    AppGlobals.mainHandler.post(new BitmapRunnable(2, uri));
                                } else {
                                    success = false;
                                }
                            } else {
                                success = false;
                            }
                        } catch (Exception ignored) {
                            success = false;
                        }
                        AppGlobals.mainHandler.post(new ResultNotifier(callback, success));
                        return;
                    } else {
                        AppGlobals.mainHandler.post(new ResultNotifier(callback, false));
                        return;
                    }
                }
            }
            case 1: {
                // Wraps runnable and task in an r2.w_2 with the constant 4 and hands it to the
                // executor in field D; nothing is reported back from here.
                v9.g_2 executorWrapper = (v9.g_2) first;
                Runnable runnable = (Runnable) second;
                v9.h_2.b_2 task = (v9.h_2.b_2) third;
                w_2 wrapped = new w_2(runnable, 4, task);
                executorWrapper.D.execute(wrapped);
                return;
            }
            case 2:
                ((n_2.c_2) first).getClass();
                throw null;
            default: {
                // Builds a bc.i_2 through its builder, sets eventItem on the builder's E field via
                // J, and hands the builder with requestContext to eventStore.d.
                zb.e_2 eventStore = (zb.e_2) first;
                bc.g_2 eventItem = (bc.g_2) second;
                bc.d_2 requestContext = (bc.d_2) third;
                tb.a_2 logger = zb.e_2.U;
                bc.i_2.a_2 newBuilder = bc.i_2.O();
                newBuilder.u();
                bc.i_2.J(newBuilder.E, eventItem);
                eventStore.d(newBuilder, requestContext);
            }
        }
    }
}
