/*
 * Entry screen with three buttons: single image pick, settings, and a multiple pick for a collage.
 * onActivityResult sends collage results through PickResultCallback to CollageImageActivity and
 * single picks to openImage. openImage copies the content on AppGlobals.workerHandler and then
 * posts OpenEditorRunnable to the main handler with the success flag and the copy's path.
 */
package com.github.weltebex.picmarker.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.github.weltebex.base.view.GetProTopView;
import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.RecentImageListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ads.OpenEditorRunnable;
import kotlin.Unit;
import app.analytics.PickResultCallback;
import app.base.AppGlobals;
import app.base.BaseActivity;

import kotlin.jvm.internal.Ref;

/**
 * Home screen: the user picks an image (or a recent one), which is copied into the app's own
 * storage on the worker thread before the editor opens on the copy.
 */
public class MainActivity extends BaseActivity {

    /**
     * These request codes tell the two pick results apart in onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 1002;
    public static final int REQUEST_PICK_COLLAGE = 1003;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tvPickImage).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        findViewById(R.id.tvSettings).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.tvCollage).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // EXTRA_ALLOW_MULTIPLE lets the picker return several images, which arrive as
            // ClipData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQUEST_PICK_COLLAGE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((GetProTopView) findViewById(R.id.vGetPro)).setIsPro(AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false));
        // Recent images are shown only while the (pro) setting is on.
        RecentImageListView recent = findViewById(R.id.vRecentImages);
        // Read on every resume, so a change made in settings takes effect on return. The default
        // is hidden.
        boolean show = AppGlobals.getPrefs().getBoolean("KEY_SHOW_RECENT", false);
        recent.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            recent.load();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_COLLAGE) {
            // The callback runs only for an OK result with at least one Uri.
            new PickResultCallback(uris -> {
                startActivity(new Intent(this, CollageImageActivity.class).putParcelableArrayListExtra(CollageImageActivity.KEY_URIS, uris));
                return Unit.INSTANCE;
            }).onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Anything other than an OK single pick with a data Uri is ignored.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        openImage(data.getData());
    }

    /** Copies the image to the app's storage on the worker, then opens the editor on the copy. */
    public void openImage(Uri uri) {
        AppGlobals.workerHandler.post(() -> {
            Ref.BooleanRef success = new Ref.BooleanRef();
            // The millisecond timestamp keeps names distinct from one pick to the next; the copy
            // has no extension.
            File file = new File(getFilesDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                // Copies in 8 KB chunks until read reports the end of the stream.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                success.element = true;
            } catch (Exception e) {
                // A failed open, read or write deletes the partial copy and leaves success false.
                // A null stream from openInputStream also ends here, because in.read then throws.
                file.delete();
            }
            // Posted on both outcomes, so OpenEditorRunnable receives the flag and decides what to
            // do. The path is passed even when the copy was deleted.
            AppGlobals.mainHandler.post(new OpenEditorRunnable(success, this, uri, file.getPath()));
        });
    }
}
