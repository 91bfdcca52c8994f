package com.github.weltebex.picmarker.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.github.weltebex.base.ui.FeedbackActivity;
import com.github.weltebex.picmarker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void feedbackIsSentAsAnEmail() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("Crash on save");
        feedback.findViewById(R.id.tvConfirm).performClick();

        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri mail = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("mailto", mail.getScheme());
        assertTrue(mail.getSchemeSpecificPart().endsWith("&body=Crash on save"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theGetProBannerOnTheMainScreenAsksForThePurchase() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.vGetPro).findViewById(R.id.tvTitle);
        assertEquals("Get PicMarker Pro", title.getText().toString());

        main.findViewById(R.id.vGetPro).performClick();
        Intent purchase = shadowOf(main).getNextStartedActivity();
        assertEquals("ACTION_SAMPLEDEV_PURCHASE_PRO", purchase.getAction());
        assertEquals(main.getPackageName(), purchase.getPackage());
    }
}
