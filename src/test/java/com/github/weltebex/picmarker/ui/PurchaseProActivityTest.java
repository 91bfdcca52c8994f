/*
 * Checks the pro upgrade flow against BillingClientImpl's static product and purchase lists. Tests
 * fill those lists and rerun the application's onCreate to start the app afresh. They then read
 * the PAYMENT_IS_PRO preference and view visibility. The pro screen is reached from the editor's
 * remove-ad button, the main screen's banner and the pro-only settings switches; each time the
 * test takes the started intent and builds the activity from it. The store lists are cleared after
 * every test because they are static and would otherwise carry over.
 */
package com.github.weltebex.picmarker.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.github.weltebex.picmarker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.async.BillingClientImpl;
import app.async.ProductDetails;
import app.base.AppGlobals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseProActivityTest {

    @Before
    public void newProcess() {
        // AppGlobals keeps the first context of the JVM; each test is a fresh start of the app.
        AppGlobals.appContext = null;
        // With appContext nulled, this onCreate sets it again from the current test's application.
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void forgetStoreData() {
        BillingClientImpl.products.clear();
        BillingClientImpl.purchases.clear();
    }

    /**
     * Requires an explicit component, so implicit intents must be resolved first. The main looper
     * is drained so anything posted while the screen sets up has run.
     */
    private PurchaseProActivity open(Intent intent) {
        assertEquals(PurchaseProActivity.class.getName(), intent.getComponent().getClassName());
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Built without an intent; only its ad views and remove-ad button are used.
     */
    private PicMarkerActivity editor() {
        return Robolectric.buildActivity(PicMarkerActivity.class).setup().get();
    }

    private boolean isPro() {
        return AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false);
    }

    @Test
    public void removeAdButtonOpensTheProScreenWhichShowsBenefitsAndNoInventedOffers() {
        PicMarkerActivity editor = editor();
        editor.findViewById(R.id.ivRemoveAd).performClick();
        PurchaseProActivity pro = open(shadowOf(editor).getNextStartedActivity());

        assertEquals("No ads\nTurn the watermark off\nRecent images on the main screen",
                ((TextView) pro.findViewById(R.id.tvBenefits)).getText().toString());
        // With an empty product list the screen still lists the benefits, but it shows the empty
        // text and no buttons.
        assertEquals(View.VISIBLE, pro.emptyText.getVisibility());
        assertEquals(0, pro.productList.getChildCount());
    }

    @Test
    public void getProBannerTapOpensTheProScreenThroughItsAction() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.vGetPro).performClick();
        Intent action = shadowOf(main).getNextStartedActivity();
        assertEquals("ACTION_SAMPLEDEV_PURCHASE_PRO", action.getAction());
        // The banner sends only an action, so the package manager's match supplies the class name
        // that open checks.
        Intent resolved = new Intent(action).setClassName(main,
                main.getPackageManager().resolveActivity(action, 0).activityInfo.name);
        open(resolved);
    }

    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void proOnlySettingsOpenTheProScreenAndStoreNothing() {
        SettingActivity settings = settings();
        // Each pro-only switch, clicked while not pro, starts the pro screen and leaves its
        // preference key unwritten.
        settings.mBinding.waterMarkerItem.switcher.performClick();
        open(shadowOf(settings).getNextStartedActivity());
        settings.mBinding.showRecentItem.switcher.performClick();
        open(shadowOf(settings).getNextStartedActivity());
        assertFalse(AppGlobals.getPrefs().contains("KEY_WATER_MARKER_ENABLE"));
        assertFalse(AppGlobals.getPrefs().contains("KEY_SHOW_RECENT"));
    }

    @Test
    public void offersAreListedByPeriodAndBuyingWithTheShippedStoreLeavesAdsOn() {
        // The one-time product is added first and the yearly offer before the monthly one. The
        // buttons still come out monthly, yearly, once, so the list follows the period and not the
        // insertion order.
        ProductDetails sub = new ProductDetails("ohome_sub", "subs");
        sub.offers = Arrays.asList(offer("yearly", "P1Y", "$20"), offer("monthly", "P1M", "$2"));
        ProductDetails once = new ProductDetails("inapp_lancher_pro", "inapp");
        once.oneTime = new ProductDetails.OneTimeOffer();
        once.oneTime.formattedPrice = "$30";
        BillingClientImpl.products.addAll(Arrays.asList(once, sub));

        PicMarkerActivity editor = editor();
        editor.findViewById(R.id.ivRemoveAd).performClick();
        PurchaseProActivity pro = open(shadowOf(editor).getNextStartedActivity());
        LinearLayout list = pro.productList;
        assertEquals(3, list.getChildCount());
        // Button text is the formatted price followed by the period taken from P1M, P1Y or the
        // one-time offer.
        assertEquals("$2 / month", ((Button) list.getChildAt(0)).getText().toString());
        assertEquals("$20 / year", ((Button) list.getChildAt(1)).getText().toString());
        assertEquals("$30 / once", ((Button) list.getChildAt(2)).getText().toString());

        // Clicking the monthly and one-time buttons must neither set pro nor hide the editor's ad
        // container or remove-ad button.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertFalse(isPro());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.flAdContainer).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ivRemoveAd).getVisibility());
    }

    private static ProductDetails.Offer offer(String basePlan, String period, String price) {
        ProductDetails.Offer offer = new ProductDetails.Offer();
        offer.basePlanId = basePlan;
        // The offer token is built from the base plan id. The single pricing phase carries the
        // billing period and the price.
        offer.offerToken = basePlan + "-token";
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase();
        phase.billingPeriod = period;
        phase.formattedPrice = price;
        offer.pricing.phases = Arrays.asList(phase);
        return offer;
    }

    @Test
    public void restoreAtStartMakesProFromEitherProductHidesAdsAndEndsWhenNoneIsOwned() {
        // Runs once with the one-time product owned and once with the subscription owned.
        for (Purchase owned : Arrays.asList(new Purchase("inapp", "inapp_lancher_pro", 1),
                new Purchase("subs", "ohome_sub", 1))) {
            PicMarkerActivity editor = editor();
            assertEquals(View.VISIBLE, editor.findViewById(R.id.flAdContainer).getVisibility());
            BillingClientImpl.purchases.add(owned);
            // Rerunning onCreate with the purchase present restores pro and updates the editor
            // that is already open: its ad container and remove-ad button become GONE.
            RuntimeEnvironment.getApplication().onCreate();
            assertTrue(isPro());
            assertEquals(View.GONE, editor.findViewById(R.id.flAdContainer).getVisibility());
            assertEquals(View.GONE, editor.findViewById(R.id.ivRemoveAd).getVisibility());
            SettingActivity settings = settings();
            // When pro, the watermark switch stores true and starts no activity. The key is then
            // removed so the next round starts without it.
            settings.mBinding.waterMarkerItem.switcher.performClick();
            assertTrue(AppGlobals.getPrefs().getBoolean("KEY_WATER_MARKER_ENABLE", false));
            assertNull(shadowOf(settings).getNextStartedActivity());
            AppGlobals.getPrefs().edit().remove("KEY_WATER_MARKER_ENABLE").apply();

            // With no purchases owned, the next restore turns pro off again.
            BillingClientImpl.purchases.clear();
            RuntimeEnvironment.getApplication().onCreate();
            assertFalse(isPro());
        }
    }
}
