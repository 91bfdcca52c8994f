/*
 * Collage screen. On first creation it adds a CollageLongImageFragment and posts the picked Uris
 * to the worker to be loaded into it; after a recreation it finds the existing fragment instead.
 * Save and share copy the fragment's orientation and items and hand them to worker runnables. Any
 * other click closes the screen.
 */
package com.github.weltebex.picmarker.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.github.weltebex.picmarker.R;

import java.util.ArrayList;

import ads.CollageSaveCallbackRunnable;
import ads.CollageShareRunnable;
import app.base.AppGlobals;
import app.base.BaseActivity;
import app.collage.AddAllHandler;
import app.collage.CollageLongImageFragment;
import app.image.ItemKey;
import app.tasks.ImageLoadRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hosts the long-image collage; the pictures picked on the main screen are its first items. */
public class CollageImageActivity extends BaseActivity implements View.OnClickListener {

    public static final String KEY_URIS = "key_uris";
    public static int DEFAULT_MODE = 0;

    public CollageLongImageFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_image);
        if (savedInstanceState == null) {
            fragment = new CollageLongImageFragment();
            // commitNow adds the fragment synchronously, so it exists before the load below refers
            // to it.
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, fragment).commitNow();
            ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(KEY_URIS);
            if (uris != null) {
                // The decoding runs on AppGlobals.workerHandler rather than the main thread, and
                // the results reach the fragment through AddAllHandler.
                AppGlobals.workerHandler.post(new ImageLoadRunnable(uris, new ArrayList<ItemKey>(), new AddAllHandler(fragment), 1));
            }
        } else {
            // After a recreation the framework has already restored the fragment, and the Uris are
            // not loaded again.
            fragment = (CollageLongImageFragment) getSupportFragmentManager().findFragmentById(R.id.flContent);
        }
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivShare).setOnClickListener(this);
        findViewById(R.id.ivSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read on the main thread at click time. The copied list keeps the worker's rendering
        // apart from later changes to fragment.collageItems.
        boolean vertical = fragment.getVLongImageConfig().isVertical;
        ArrayList<ItemKey> items = new ArrayList<>(fragment.collageItems);
        if (view.getId() == R.id.ivSave) {
            AppGlobals.workerHandler.post(new CollageSaveCallbackRunnable(vertical, items, this, new SavedCallback(this)));
        } else if (view.getId() == R.id.ivShare) {
            ProgressDialog dialog = new ProgressDialog(this);
            // The dialog is shown before the job is posted, and ShareResultRunnable dismisses it
            // on the main thread whatever the outcome.
            dialog.show();
            AppGlobals.workerHandler.post(new CollageShareRunnable(vertical, items, this, dialog, view));
        } else {
            finish();
        }
    }

    /** The save result: a toast either way. */
    public static final class SavedCallback extends Lambda implements Function1 {
        public final CollageImageActivity activity;

        public SavedCallback(CollageImageActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object result) {
            // The result must be a Boolean: true shows save_success and false shows save_failed.
            Toast.makeText(activity, (Boolean) result ? R.string.save_success : R.string.save_failed, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
    }
}
