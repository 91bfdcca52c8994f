/*
 * Kotlin no-argument function that opens the media path picker for a result, so its answer comes
 * back to the same activity's onActivityResult with request code 8008.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.github.weltebex.picmarker.ui.SelectMediaPathActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMediaPickerAction extends Lambda implements Function0 {

    public final Activity activity;

    public OpenMediaPickerAction(Activity activity) {
        // Zero is the arity that Function0 requires.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        activity.startActivityForResult(new Intent(activity, SelectMediaPathActivity.class), 8008);
        return Unit.INSTANCE;
    }
}
