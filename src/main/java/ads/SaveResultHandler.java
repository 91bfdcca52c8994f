/*
 * Kotlin one-argument function that reacts to the result of a save in the editor. True shows a
 * success toast and finishes the activity. False shows a failure toast and leaves the editor open.
 */
package ads;

import android.app.Activity;
import android.widget.Toast;

import com.github.weltebex.picmarker.ui.PicMarkerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveResultHandler extends Lambda implements Function1 {

    public final PicMarkerActivity activity;

    public SaveResultHandler(PicMarkerActivity picMarkerActivity) {
        super(1);
        this.activity = picMarkerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else throws on the cast or on
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Activity activity = this.activity;
        if (booleanValue) {
            Toast.makeText(activity, com.github.weltebex.picmarker.R.string.save_success, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, com.github.weltebex.picmarker.R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
