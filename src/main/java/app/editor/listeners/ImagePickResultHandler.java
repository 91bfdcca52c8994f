/*
 * Receives the image picker's result. For a successful pick with data, it decodes the chosen image
 * through Glide as a bitmap limited to 800 by 800 pixels, then inserts it into the text config
 * view's text controller as an image-only item. Permission results are ignored.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.weltebex.picmarker.ui.view.TextConfigView;
import crop.TextController;
import app.result.ActivityCallbacks;
import target.FixedSizeTarget;

public final class ImagePickResultHandler implements ActivityCallbacks {
    public final TextConfigView view;

    public ImagePickResultHandler(TextConfigView textConfigView) {
        this.view = textConfigView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other request code, a cancelled pick or a null intent leaves the view untouched.
        if (requestCode == 2023 && resultCode == Activity.RESULT_OK && intent != null) {
            final TextConfigView configView = view;
            Uri data = intent.getData();
            RequestManager requestManager = Glide.with(configView.getContext());
            requestManager.getClass();
            Context context = requestManager.context;
            RequestBuilder builder = (RequestBuilder) new RequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, context)
                    .apply(RequestManager.DECODE_TYPE_BITMAP).load(data).override(800, 800);
            builder.into(new FixedSizeTarget<Bitmap>(800, 800) {
                @Override
                public final void onResourceReady(Object obj) {
                    Bitmap bitmap = (Bitmap) obj;
                    TextController textController = configView.getTextController();
                    // The controller is looked up when the bitmap arrives, not when the pick
                    // started; if there is no controller then, the bitmap is dropped.
                    if (textController != null) {
                        textController.insert(bitmap, null);
                    }
                }

                @Override
                public final void onLoadCleared(Drawable drawable) {
                }
            }, builder);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int[] grantResults) {
    }
}
