/*
 * Runs one of several jobs chosen by kind, reading payload and owner into locals first. Kind 1
 * installs a mosaic bitmap in the drawer and redraws it. Kind 2 delivers an event to the listener
 * held as a map entry's key. The default kind hands a message to a dispatcher.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Map;

import crop.MosaicDrawerImpl;
import runtime.Preconditions;
import kotlin.jvm.internal.Ref;

/**
 * 马赛克同步任务。
 */
public final class MosaicRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public MosaicRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object arg = payload;
        Object target = owner;
        switch (kind) {
            case 0:
                TaskDatabase database = (TaskDatabase) target;
                String s = (String) arg;
                Preconditions.checkNotNullParameter("this$0", database);
                Preconditions.checkNotNullParameter("$sql", s);
                throw null;
            case 1:
                MosaicDrawerImpl drawer = (MosaicDrawerImpl) target;
                Ref.ObjectRef ref = (Ref.ObjectRef) arg;
                Preconditions.checkNotNullParameter("this$0", drawer);
                Preconditions.checkNotNullParameter("$mosaic", ref);
                // Type 0 is recorded here, where DispatchRunnable kind 1 records 4; updateXfermode
                // follows both assignments, so it works from the new bitmap and type together.
                drawer.lastMosaicType = 0;
                drawer.mosaicBitmap = (Bitmap) ref.element;
                drawer.updateXfermode();
                View view = drawer.view;
                if (view != null) {
                    view.invalidate();
                }
                return;
            case 2:
                // Only the entry's key is used, and it must be a Listener or the cast fails.
                Map.Entry entry = (Map.Entry) target;
                events.Event event = (events.Event) arg;
                ((events.Listener) entry.getKey()).handle(event);
                return;
            default:
                ((dispatch.Dispatcher) target).dispatch((dispatch.Message) arg);
        }
    }
}
