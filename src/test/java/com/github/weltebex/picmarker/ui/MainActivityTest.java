/*
 * Drives the main screen's pick flow under Robolectric. A click on the pick view must ask for
 * content, and the test feeds back the answered result. It then drains the worker and main loopers
 * before checking what started next. One test follows a readable file into the editor and checks
 * its back handling; the other follows an unreadable one.
 */
package com.github.weltebex.picmarker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.base.AppGlobals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the activity started after the pick, or null when none was started. The worker
     * looper is drained before the main one, so anything the worker posts back to the main thread
     * also runs before the check.
     */
    private Intent pick(MainActivity activity, Uri uri) {
        activity.findViewById(com.github.weltebex.picmarker.R.id.tvPickImage).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(AppGlobals.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickedImageIsCopiedAndOpensTheEditorWhereBackTwiceLeaves() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        File image = File.createTempFile("picked", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        Intent editor = pick(activity, Uri.fromFile(image));
        assertEquals(PicMarkerActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Uri.fromFile(image).toString(), editor.getStringExtra("key_pic_ori_uri"));
        // The editor receives a copy at the path extra, so its bytes must equal the three bytes
        // written to the temp file.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(editor.getStringExtra("path")).toPath()));

        PicMarkerActivity picMarker = Robolectric.buildActivity(PicMarkerActivity.class, editor).setup().get();
        // The first back press only warns with a toast and leaves the editor running; the second
        // one finishes it.
        picMarker.onBackPressed();
        assertFalse(picMarker.isFinishing());
        assertEquals("Press back again to leave", ShadowToast.getTextOfLatestToast());
        picMarker.onBackPressed();
        assertTrue(picMarker.isFinishing());
    }

    @Test
    public void unreadableImageShowsLoadFailed() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A file URI with nothing behind it must start no activity and must show the failure toast
        // instead.
        assertNull(pick(activity, Uri.parse("file:///no/such/image.png")));
        assertEquals("Load image failed", ShadowToast.getTextOfLatestToast());
    }
}
