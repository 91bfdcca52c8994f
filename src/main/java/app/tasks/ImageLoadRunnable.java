/*
 * Runs background jobs selected by kind. Kind 1 measures each image URI, preferring the EXIF width
 * and length tags and falling back to a bounds-only decode. It then computes a decode size within
 * a pixel budget, collects the measurable images into newData and posts them with the callback to
 * TaskRunnable on the main handler. Kind 2 forwards its three values to GaugeManager.d. The
 * default kind wraps a Meta in a new TraceProto builder and passes it with the session to the
 * uploader's log.
 */
package app.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.AppGlobals;
import app.collage.TaskRunnable;
import androidx.exifinterface.media.ExifInterface;
import callbacks.ResultCallback;
import app.image.ItemKey;
import runtime.Preconditions;

/**
 * 图片解析任务。
 */
public final class ImageLoadRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final Object extra;
    /**
     * Selects the branch; owner, payload and extra must be of the types that branch casts to.
     */
    public final int kind;

    public ImageLoadRunnable(Object owner, Object payload, Serializable extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TaskDatabase database = (TaskDatabase) owner;
                String s = (String) payload;
                List list = (List) extra;
                Preconditions.checkNotNullParameter("this$0", database);
                Preconditions.checkNotNullParameter("$sql", s);
                Preconditions.checkNotNullParameter("$inputArguments", list);
                throw null;
            case 1:
                Iterable uris = (ArrayList) owner;
                ArrayList newData = (ArrayList) payload;
                ResultCallback callback = (ResultCallback) extra;
                Preconditions.checkNotNullParameter("$uris", uris);
                Preconditions.checkNotNullParameter("$newData", newData);
                Preconditions.checkNotNullParameter("$callback", callback);
                Iterator<Uri> it = uris.iterator();
                while (it.hasNext()) {
                    Uri uri = it.next();
                    Preconditions.checkNotNullParameter("uri", uri);
                    // Index 0 holds the width and index 1 the height; both start at 0, so any
                    // failure below leaves a size that the filter at the end rejects.
                    int[] sizes = new int[2];
                    try {
                        Context context = AppGlobals.appContext;
                        Preconditions.checkNotNull(context);
                        ContentResolver contentResolver = context.getContentResolver();
                        InputStream stream;
                        int orientation;
                        // If the resolver or the stream is missing, orientation becomes 0, which
                        // matches neither quarter-turn value below, so the fallback keeps the raw
                        // decoded width and height.
                        if (contentResolver != null && (stream = contentResolver.openInputStream(uri)) != null) {
                            ExifInterface exif = new ExifInterface(stream);
                            // When the tag is absent, orientation defaults to 1, the EXIF value
                            // for normal; width and length default to 0, which sends the image to
                            // the fallback.
                            orientation = exif.getAttributeInt("Orientation", 1);
                            sizes[0]= exif.getAttributeInt("ImageWidth", 0);
                            sizes[1]= exif.getAttributeInt("ImageLength", 0);
                            stream.close();
                        } else {
                            orientation = 0;
                        }
                        // A second stream is opened because the first one was read and closed;
                        // inJustDecodeBounds fills outWidth and outHeight without allocating
                        // pixels.
                        if (sizes[0] <= 0 || sizes[1] <= 0) {
                            Context fallbackContext = AppGlobals.appContext;
                            Preconditions.checkNotNull(fallbackContext);
                            ContentResolver fallbackResolver = fallbackContext.getContentResolver();
                            if (fallbackResolver != null) {
                                InputStream fallbackStream = fallbackResolver.openInputStream(uri);
                                if (fallbackStream != null) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeStream(fallbackStream, null, options);
                                    fallbackStream.close();
                                    // EXIF orientations 6 and 8 are quarter turns, so the stored
                                    // width and height are swapped into the displayed ones: a
                                    // 4000x3000 file with orientation 6 gets width 3000 and height
                                    // 4000. Sizes taken from the EXIF tags above are used without
                                    // a swap.
                                    if (orientation == 6 || orientation == 8) {
                                        sizes[0] = options.outHeight;
                                        sizes[1] = options.outWidth;
                                    } else {
                                        sizes[0]= options.outWidth;
                                        sizes[1]= options.outHeight;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one URI is printed and the loop moves on; that URI keeps
                        // whatever sizes were already set.
                        e.printStackTrace();
                    }
                    ItemKey item = new ItemKey();
                    item.width = sizes[0];
                    item.height = sizes[1];
                    item.uri = uri.toString();
                    float scale = 1.0f;
                    // The loop halves scale until decodeWidth*decodeHeight*2 is at most 52428800,
                    // and it runs at least once. For 8000x6000 the first pass gives 96,000,000,
                    // which is too large; the second gives 4000x3000 and 24,000,000, which stops
                    // the loop. The halving comes after each assignment, so the size kept is the
                    // last one tested.
                    do {
                        int baseWidth = item.width;
                        item.decodeWidth = (int) (baseWidth * scale);
                        int baseHeight = item.height;
                        item.decodeHeight = (int) (baseHeight * scale);
                        scale /= 2.0f;
                    } while (52428800 < item.decodeWidth * item.decodeHeight * 2);
                    // Images whose size could not be found (0, or -1 for undecodable data) are
                    // dropped. The callback still runs with what remains, which may be an empty list.
                    if (item.width > 0 && item.height > 0) {
                        newData.add(item);
                    }
                }
                // The post happens once, after every URI has been processed, so the callback sees
                // the whole batch on the main thread.
                AppGlobals.mainHandler.post(new TaskRunnable(callback, 0, newData));
                return;
            case 2:
                GaugeManager.d((GaugeManager) owner, (String) payload, (proto.PerfSession) extra);
                return;
            default:
                transport.Uploader uploader = (transport.Uploader) owner;
                proto.Meta meta = (proto.Meta) payload;
                proto.PerfSession session = (proto.PerfSession) extra;
                logging.Logger logger = transport.Uploader.LOGGER;
                uploader.getClass();
                proto.TraceProto.Builder builder = proto.TraceProto.newBuilder();
                // copyOnWrite gives the builder its own message instance before setMeta writes
                // into builder.instance directly.
                builder.copyOnWrite();
                proto.TraceProto.setMeta(builder.instance, meta);
                // The builder itself, not a built message, is handed on together with the session.
                uploader.log(builder, session);
        }
    }
}
