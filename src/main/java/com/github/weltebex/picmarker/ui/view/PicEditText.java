package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import java.io.InputStream;

/** The text field of the text dialog; an image the keyboard commits is handed to the listener. */
public class PicEditText extends AppCompatEditText {
    private BitmapSelectedListener bitmapSelectedListener;

    public interface BitmapSelectedListener {
        void onBitmapSelected(Bitmap bitmap);
    }

    public PicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmapSelectedListener(BitmapSelectedListener listener) {
        bitmapSelectedListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            // With no base connection there is nothing to wrap.
            return null;
        }
        EditorInfoCompat.setContentMimeTypes(outAttrs, new String[]{"image/*"});
        return InputConnectionCompat.createWrapper(connection, outAttrs, (content, flags, opts) -> {
            // Permission is requested only when the keyboard sets this flag; if the request
            // throws, the content is refused.
            if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    content.requestPermission();
                } catch (Exception e) {
                    return false;
                }
            }
            Bitmap bitmap = null;
            // Any failure to open or decode leaves bitmap null, and try-with-resources closes the
            // stream in every case.
            try (InputStream in = getContext().getContentResolver().openInputStream(content.getContentUri())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            // Released once decoding ends, whether or not it worked.
            content.releasePermission();
            // Without a listener the content is refused, even if it decoded.
            if (bitmap == null || bitmapSelectedListener == null) {
                return false;
            }
            bitmapSelectedListener.onBitmapSelected(bitmap);
            return true;
        });
    }
}
