/*
 * Checks that the screens which hand work to other apps, namely feedback mail, the pro banner,
 * rate, share and subscriptions, start the right intents. Each test only reads the intents the
 * screen started, so nothing outside the app runs. Screens are built straight with Robolectric,
 * without first going through the main screen.
 */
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
        // The chooser wraps the real mail intent in EXTRA_INTENT.
        Uri mail = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("mailto", mail.getScheme());
        // The typed text is the last query parameter of the mailto address, and the screen closes
        // once it has been sent.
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
        // A custom action restricted to the app's own package, so only the app can handle it.
        assertEquals("ACTION_SAMPLEDEV_PURCHASE_PRO", purchase.getAction());
        assertEquals(main.getPackageName(), purchase.getPackage());
    }

    @Test
    public void theSettingsRowsRateShareManageSubscriptionsAndGiveFeedback() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The shared text is this store URL plus a percent-encoded referrer,
        // utm_source=Share&utm_medium=Share.
        String store = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();

        settings.findViewById(R.id.rateItem).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the store app through the market scheme, not the web address used for
        // sharing.
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());

        settings.findViewById(R.id.shareItem).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(store + "&referrer=utm_source%3DShare%26utm_medium%3DShare",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.subscriptionsItem).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions",
                shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.feedbackItem).performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
