/*
 * Bundles three unrelated callbacks, and the meaning depends on which interface method is invoked.
 * A color choice sets a text shape's translucent background and refreshes it. A mapping merges a
 * provided value with a holder's current value. A task continuation records the outcome of a
 * fetch. Each method casts the two captured fields to the types it expects, so a mismatch fails
 * with ClassCastException.
 */
package app.editor.listeners;

import java.util.Date;

import annotation.shape.TextShape;
import com.github.weltebex.picmarker.ui.view.TextConfigView;
import com.github.weltebex.picmarker.ui.view.picker.ColorPickerPanel;
import crop.TextController;
import fetch.FetchException;
import mapping.Mapper;
import pipeline.Value;
import pipeline.ValueHolder;
import runtime.Preconditions;
import source.ValueProvider;
import app.tasks.Continuation;
import app.tasks.Task;

// One class serves several single-method callbacks; the two fields hold the captured values.
public final class CompositeCallback implements ColorPickerPanel.OnColorSelectedListener, Mapper, Continuation {
    public final Object first;
    public final Object second;

    public CompositeCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onColorSelected(int color) {
        TextShape textShape = (TextShape) this.first;
        TextConfigView textConfigView = (TextConfigView) this.second;
        Preconditions.checkParameterIsNotNull("this$0", textConfigView);
        // A null shape is still passed to the controller's update; only the background assignment
        // is skipped.
        if (textShape != null) {
            // background keeps the picked RGB at 80% opacity
            textShape.backgroundColor = (((int) (0.8f * 255.0f)) << 24) | (color & 16777215);
        }
        TextController textController = textConfigView.textController;
        if (textController != null) {
            textController.update(textShape);
        }
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        ValueHolder holder = (ValueHolder) this.first;
        ValueProvider provider = (ValueProvider) this.second;
        Value value = (Value) obj;
        Value defaultValue = ValueHolder.DEFAULT;
        holder.getClass();
        // Merges the provider's fresh value and the holder's current value into the incoming
        // value. The holder.getClass() call just before throws NullPointerException early if the
        // holder is null.
        return value.merge(provider.provide(), holder.current());
    }

    @Override // app.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) this.first;
        Date date = (Date) this.second;
        int[] statusCodes = com.google.firebase.remoteconfig.internal.c_2.j;
        handler.getClass();
        // On success, the fetch status -1 and the captured date in milliseconds are written
        // together inside the synchronized block.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d_2 metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            // Failures are split by exception type between the two handler calls; a failed task
            // with no exception records nothing.
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FetchException) {
                    handler.g.g();
                } else {
                    handler.g.f();
                }
            }
        }
        // The task is returned unchanged, so continuations chained after this one see the same
        // result.
        return task;
    }
}
