/*
 * Runs follow-up jobs selected by kind. Kind 0 tells each registered invalidation observer, apart
 * from proxy observers, which tables changed. Kind 1 receives the overlay bitmap that
 * BitmapRunnable built, installs it in the mosaic drawer and redraws. The default kind deep-copies
 * a sticker controller through a Gson round trip and posts the copy, the activity and the original
 * to RecordUpdateRunnable on the main handler.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.view.View;

import com.github.weltebex.picmarker.ui.PicMarkerActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import ads.RecordUpdateRunnable;
import app.base.AppGlobals;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import crop.MosaicDrawerImpl;
import runtime.Preconditions;
import kotlin.jvm.internal.Ref;
import annotation.shape.StickerController;
import annotation.shape.StickerHistory;

/**
 * 通用任务调度运行器。
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    /**
     * Chooses the branch in run(); owner and payload must match the types that branch casts to.
     */
    public final int kind;

    public DispatchRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InvalidationOwner client = (InvalidationOwner) owner;
                String[] tables = (String[]) payload;
                Preconditions.checkNotNullParameter("this$0", client);
                Preconditions.checkNotNullParameter("$tables", tables);
                InvalidationTracker tracker = client.tracker;
                // Arrays.copyOf gives the observers their own array, so later writes to the
                // caller's array cannot reach them.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                Preconditions.checkNotNullParameter("tables", tableNames);
                // Holding the observers lock for the whole walk stops other code that locks the
                // same object from changing the collection while it is being iterated.
                synchronized (tracker.observers) {
                    Iterator<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> iterator = tracker.observers.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Preconditions.checkNotNullExpressionValue("(observer, wrapper)", entry);
                        InvalidationTracker.Observer key = (InvalidationTracker.Observer) entry.getKey();
                        InvalidationTracker.ObserverWrapper value = (InvalidationTracker.ObserverWrapper) entry.getValue();
                        key.getClass();
                        // Proxy observers are skipped, so only the other registered observers
                        // receive notifyTables from this path.
                        if (!(key instanceof InvalidationOwner.ObserverProxy)) {
                            value.notifyTables(tableNames);
                        }
                    }
                    return;
                }
            case 1:
                MosaicDrawerImpl drawer = (MosaicDrawerImpl) owner;
                Ref.ObjectRef ref = (Ref.ObjectRef) payload;
                Preconditions.checkNotNullParameter("this$0", drawer);
                Preconditions.checkNotNullParameter("$focusCircle", ref);
                // Records type 4 alongside the new bitmap, where MosaicRunnable kind 1 records 0;
                // updateXfermode runs only after both fields are set, so it sees the new pair.
                drawer.lastMosaicType = 4;
                drawer.mosaicBitmap = (Bitmap) ref.element;
                drawer.updateXfermode();
                View view = drawer.view;
                // Redrawing is skipped when the drawer has no view.
                if (view != null) {
                    view.invalidate();
                }
                return;
            default:
                StickerController controller = (StickerController) owner;
                PicMarkerActivity activity = (PicMarkerActivity) payload;
                StickerHistory history = PicMarkerActivity.STICKER_HISTORY;
                Preconditions.checkNotNullParameter("this$0", activity);
                try {
                    // Serialising to JSON and parsing back as the controller's runtime class
                    // yields a separate object with the same Gson-serialised fields, so the
                    // recorded copy does not follow later edits to the original.
                    Gson mapper = new Gson();
                    String s;
                    if (controller == null) {
                        JsonNull jsonNull = JsonNull.INSTANCE;
                        StringWriter writer = new StringWriter();
                        try {
                            mapper.toJson(jsonNull, mapper.newJsonWriter(writer));
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                        s = writer.toString();
                    } else {
                        Class c = controller.getClass();
                        StringWriter writer = new StringWriter();
                        try {
                            mapper.toJson(controller, c, mapper.newJsonWriter(writer));
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                        s = writer.toString();
                    }
                    Class c = controller.getClass();
                    Object parsed = mapper.fromJson(s, TypeToken.get(c));
                    // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked
                    // cast to the controller's own class.
                    StickerController copy = (StickerController) Primitives.wrap(c).cast(parsed);
                    // The copy is passed first and the original last; posting to the main handler
                    // moves the history update onto the main thread.
                    AppGlobals.mainHandler.post(new RecordUpdateRunnable(copy, activity, controller));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
