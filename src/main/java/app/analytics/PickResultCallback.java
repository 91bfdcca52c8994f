/*
 * Turns an image-pick result into a list of Uris for the onImagesPicked function. MainActivity
 * builds one of these per collage result and calls onActivityResult on it directly.
 */
package app.analytics;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import app.result.ActivityCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Result of a (multiple) image pick: hands the picked Uris on, and nothing when cancelled. */
public final class PickResultCallback implements ActivityCallbacks {
    public final Function1<ArrayList<Uri>, Unit> onImagesPicked;

    public PickResultCallback(Function1<ArrayList<Uri>, Unit> onImagesPicked) {
        this.onImagesPicked = onImagesPicked;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // A multiple pick arrives as ClipData, and that is checked first. getData is read only
        // when there is no ClipData, so a single image is never added twice.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // An OK result with neither ClipData nor a data Uri leaves the list empty, and the
        // function is then not called.
        if (!uris.isEmpty()) {
            onImagesPicked.invoke(uris);
        }
    }

    @Override
    public void onRequestPermissionsResult(int[] grantResults) {
    }
}
