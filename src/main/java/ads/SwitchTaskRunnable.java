/*
 * Runs one of several jobs chosen by type and casts first, second and third to suit that type.
 * Type 0 decodes an image scaled to the given screen array on the current thread and posts the
 * result to the editor through the main handler. Type 1 wraps a runnable and a tracker in an
 * f1.b_2 and passes it to queue.D.execute. Type 2 calls a callable and hands the executor and
 * source to the result; type 3 passes a string and a container to a listener.
 */
package ads;

import app.base.AppGlobals;
import app.image.ImageEffects;
import app.task.ActivityUpdateRunnable;

import com.github.weltebex.picmarker.ui.PicMarkerActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable for several unrelated jobs. type picks the branch and decides how first, second and
 * third are cast.
 */
public final class SwitchTaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor fixes type 3 and stores str in first and the listener in second, matching
     * the casts in case 3.
     */
    public SwitchTaskRunnable(b7.b_2 listener, String str, com.google.firebase.remoteconfig.internal.b_2 container) {
        this.type = 3;
        this.second = listener;
        this.first = str;
        this.third = container;
    }

    /**
     * Argument order matters: obj goes to first, obj2 to second, obj3 to third.
     */
    public SwitchTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        // Nothing ties i to the argument types; a mismatch only shows up as a ClassCastException
        // when run() casts.
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                String str = (String) obj3;
                int[] iArr = (int[]) obj2;
                PicMarkerActivity picMarkerActivity = (PicMarkerActivity) obj;
                Intrinsics.checkNotNullParameter(iArr, "$screen");
                Intrinsics.checkNotNullParameter(picMarkerActivity, "this$0");
                // The two array entries are passed to decodeScaled in the order index 1, then
                // index 0.
                AppGlobals.mainHandler.post(new ActivityUpdateRunnable(picMarkerActivity, 1, ImageEffects.decodeScaled(iArr[1], iArr[0], str, false)));
                return;
            case 1:
                v9.g_2 queue = (v9.g_2) obj3;
                Runnable runnable = (Runnable) obj2;
                v9.h_2.b_2 tracker = (v9.h_2.b_2) obj;
                queue.D.execute(new f1.b_2(runnable, 3, tracker));
                return;
            case 2:
                Callable callable = (Callable) obj3;
                Executor executor = (Executor) obj2;
                t7.j_2 source = (t7.j_2) obj;
                ExecutorService sharedExecutor = aa.a1_2.a;
                try {
                    ((t7.i_2) callable.call()).e(executor, new cb.h_2(2, source));
                    return;
                } catch (Exception e) {
                    // If the call or the cast throws, the exception goes to source.a instead of
                    // escaping run().
                    source.a(e);
                    return;
                }
            case 3:
                b7.b_2 listener = (b7.b_2) obj2;
                String str2 = (String) obj3;
                com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) obj;
                Pattern pattern = ec.e_2.e;
                listener.a(str2, container);
                return;
            // Every type above 3 ends in throw null, which raises a NullPointerException.
            default:
                ((yf.c_2) obj3).getClass();
                throw null;
        }
    }
}
