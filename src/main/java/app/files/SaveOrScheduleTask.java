/*
 * Runnable that switches on kind over four untyped slots. Kind 0, posted by ImageSaver.saveBitmap
 * below API 29, writes the bitmap to directory/fileName on the current thread. It then posts
 * SuccessNotifier, or NotifyOrRegisterTask with false on failure, to the main handler. Any other
 * kind reads the slots as m5.b_2, s_2, e5.j_2 and EventInternal and looks up a backend by the
 * context's b() value. It either passes an encoded payload wrapped in m5.a_2 to e.i or logs a
 * warning, then completes the j_2 through b.
 */
package app.files;

import android.graphics.Bitmap;

import app.base.AppGlobals;

import model.EventInternal;
import h5.s_2;

import app.backend.m_2;

import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

public final class SaveOrScheduleTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind comes last in the argument list, so a call site looks like (bitmap, fileName,
     * directory, callback, 0).
     */
    public SaveOrScheduleTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) first;
                String fileName = (String) second;
                String directory = (String) third;
                Function1 callback = (Function1) fourth;
                // If writeBitmap throws, false is posted instead of the success notification.
                try {
                    ImageSaver.writeBitmap(bitmap, fileName, directory);
                } catch (Exception e) {
                    AppGlobals.mainHandler.post(new NotifyOrRegisterTask(0, callback, false));
                    return;
                }
                // Reached only when writeBitmap returned normally; SuccessNotifier always reports
                // true.
                AppGlobals.mainHandler.post(new SuccessNotifier(callback));
                return;
            }
            default: {
                m5.b_2 transportScheduler = (m5.b_2) first;
                s_2 transportContext = (s_2) second;
                e5.j_2 completionSource = (e5.j_2) third;
                EventInternal eventPayload = (EventInternal) fourth;
                Logger logger = m5.b_2.f;
                Logger logger2 = m5.b_2.f;
                try {
                    // A null backend for the name from transportContext.b() does not throw here;
                    // instead it is logged and completes with an IllegalArgumentException.
                    m_2 transportBackend = transportScheduler.c.a(transportContext.b());
                    if (transportBackend != null) {
                        h5.h_2 encodedPayload = transportBackend.b(eventPayload);
                        transportScheduler.e.i(new m5.a_2(transportScheduler, transportContext, encodedPayload));
                        // Completion is signalled with null as soon as e.i returns.
                        completionSource.b(null);
                        return;
                    }
                    String format = String.format("Transport backend '%s' is not registered", transportContext.b());
                    logger2.warning(format);
                    completionSource.b(new IllegalArgumentException(format));
                } catch (Exception exception) {
                    logger2.warning("Error scheduling event " + exception.getMessage());
                    completionSource.b(exception);
                }
            }
        }
    }
}
