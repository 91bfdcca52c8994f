/*
 * A shared base screen that binds a toolbar and content area and, for users whose stored
 * PAYMENT_IS_PRO flag is false, loads an anchored adaptive banner into an ad container.
 * attachBaseContext builds the loading callback and hands it to PendingTasks, which runs it once
 * initialization allows. That callback creates, sizes and loads the AdView, and AdViewListener
 * places the view into adContainer on its first successful load. onCreate, onEvent and
 * attachBaseContext each re-read the flag to decide ad visibility, and the lifecycle overrides
 * pause, resume and destroy the AdView and drop the queued callback.
 */
package ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import app.analytics.AnalyticsHolder.AnalyticsLogger
import app.analytics.StatusBarUtils
import app.base.AppGlobals
import app.base.CrashSafeRunnable
import ads2.PendingTasks
import com.github.weltebex.picmarker.R
import com.github.weltebex.picmarker.ui.PicMarkerActivity
import com.github.weltebex.picmarker.ui.PurchaseProActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

open class BaseAdActivity : app.base.BaseActivity(), View.OnClickListener {
    var contentContainer: FrameLayout? = null
    var adView: AdView? = null
    var adContainer: FrameLayout? = null
    var backButton: ImageView? = null
    var removeAdButton: ImageView? = null
    var undoButton: ImageView? = null
    var redoButton: ImageView? = null
    var shareButton: ImageView? = null
    var saveButton: ImageView? = null
    /**
     * Kept so onDestroy can take the callback back out of PendingTasks.pending; it is null until
     * attachBaseContext runs.
     */
    var adReadyCallback: CrashSafeRunnable? = null

    /**
     * eventName and data are ignored, so any event re-reads the flag; a failed read counts as not
     * pro, and this path only ever hides the ad UI, never shows it.
     */
    final override fun onEvent(eventName: String, data: Any?) {
        var isPro = false
        try { isPro = app.base.AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false) } catch(e: Exception) { app.crash.ErrorLogger.logError() }
        if (!isPro) {
            return
        }

        if (adContainer != null) {
            adContainer!!.visibility = View.GONE
        }
        if (removeAdButton != null) {
            removeAdButton!!.visibility = View.GONE
        }
    }

    /**
     * This runs before onCreate, so the callback can be queued while adContainer is still null;
     * the listener checks the container again when the load finishes.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        val callback = object : CrashSafeRunnable() {
            public override fun doRun() {
                adView = AdView(this@BaseAdActivity)
                adView?.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                if (adView != null) {
                    // Screen metrics come from the application-wide WindowManager rather than this
                    // activity's window.
                    val wm =
                        AppGlobals.appContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val metrics = DisplayMetrics()
                    display.getMetrics(metrics)

                    // Determine the screen width (less decorations) to use for the ad width.
                    val widthPixels = metrics.widthPixels.toFloat()
                    val density = metrics.density
                    // The width is converted to dp and truncated, e.g. 1080 px at density 2.75
                    // gives 392.7, which becomes 392.
                    val adWidth = (widthPixels / density).toInt()
                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this@BaseAdActivity, adWidth)
                    adView?.setAdSize(adSize)
                }

                val adRequest = AdRequest.Builder().build()

                adView?.loadAd(adRequest)
                // The listener is attached after loadAd is issued, on the same main-thread pass.
                adView?.setAdListener(AdViewListener(this@BaseAdActivity))
            }
        }
        adReadyCallback = callback

        // Pro users never get the banner queued.
        var isPro = false
        // The callback is stored before this check, so pro users also get adReadyCallback set even
        // though it is never queued.
        try { isPro = app.base.AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false) } catch(e: Exception) { app.crash.ErrorLogger.logError() }
        if (isPro) {
            return
        }

        PendingTasks.whenInitialized(callback)
        // Logged when the banner is queued, not when it appears.
        AnalyticsLogger.logEvent("ad_try_show", null)
    }

    final override fun onBackPressed() {
        // Leave only on a second back press within 3 seconds.
        val currentTime = System.currentTimeMillis()
        // The timestamp lives in StatusBarUtils and is overwritten on every press. A press at time
        // t shows the hint, and a press at t+1200 ms then leaves because 1200 < 3000.
        val elapsedTime = currentTime - StatusBarUtils.lastShownTime
        StatusBarUtils.lastShownTime = currentTime
        if (elapsedTime < 3000) {
            super.onBackPressed()
            // Cleared only on the press that actually leaves.
            PicMarkerActivity.cachedState = null
        } else {
            Toast.makeText(this, R.string.hint_double_click_return, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Routing through onBackPressed keeps the double-press rule for the toolbar button
            // too.
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.ivRemoveAd -> {
                startActivity(Intent(this, PurchaseProActivity::class.java))
            }

            R.id.ivUndo -> {

            }

            R.id.ivRedo -> {

            }

            R.id.ivShare -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must supply the ids below; any missing view stays null and is skipped by the
        // null checks that follow.
        setContentView(R.layout.activity_base_ad)
        backButton = findViewById<ImageView>(R.id.ivBack)
        removeAdButton = findViewById<ImageView>(R.id.ivRemoveAd)
        undoButton = findViewById<ImageView>(R.id.ivUndo)
        redoButton = findViewById<ImageView>(R.id.ivRedo)
        shareButton = findViewById<ImageView>(R.id.ivShare)
        saveButton = findViewById<ImageView>(R.id.ivSave)
        adContainer = findViewById<FrameLayout>(R.id.flAdContainer)
        contentContainer = findViewById<FrameLayout>(R.id.flContent)

        StatusBarUtils.applyStatusBarPadding(findViewById<View>(R.id.rootView))

        // Each visibility check reads the flag again, and a failed read leaves the view visible.
        if (adContainer != null) {
            var isPro = false
            try { isPro = app.base.AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false) } catch(e: Exception) { app.crash.ErrorLogger.logError() }
            adContainer!!.visibility = if (isPro) View.GONE else View.VISIBLE
        }

        if (removeAdButton != null) {
            var isPro = false
            try { isPro = app.base.AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false) } catch(e: Exception) { app.crash.ErrorLogger.logError() }
            removeAdButton!!.visibility = if (isPro) View.GONE else View.VISIBLE
        }

        // Redo is hidden on every screen, although it still receives a click listener below.
        if (redoButton != null) {
            redoButton!!.visibility = View.GONE
        }

        if (backButton != null) {
            backButton!!.setOnClickListener(this)
        }
        if (removeAdButton != null) {
            removeAdButton!!.setOnClickListener(this)
        }
        if (undoButton != null) {
            undoButton!!.setOnClickListener(this)
        }
        if (redoButton != null) {
            redoButton!!.setOnClickListener(this)
        }
        if (shareButton != null) {
            shareButton!!.setOnClickListener(this)
        }
        if (saveButton != null) {
            saveButton!!.setOnClickListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adView != null) {
            adView!!.destroy()
        }
        if (adReadyCallback != null) {
            // Removing it means a callback still waiting in the queue does not build an AdView for
            // a destroyed activity.
            PendingTasks.pending.remove(adReadyCallback!!)
        }
    }

    final override fun onPause() {
        super.onPause()
        if (adView != null) {
            adView!!.pause()
        }
    }

    final override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("page_enter_edit_pic", null)
        if (adView != null) {
            adView!!.resume()
        }
    }

    /**
     * Holds a strong reference to the activity so it can reach adContainer and adView when the
     * load completes.
     */
    class AdViewListener(private val activity: BaseAdActivity) : AdListener() {
        override fun onAdClicked() {
            AnalyticsLogger.logEvent("ad_clicked", null)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            AnalyticsLogger.logEvent("ad_load_failed", null)
        }

        override fun onAdLoaded() {
            if (activity.adContainer != null && activity.adView?.parent == null) {
                // The banner joins the container after its first successful load, so a failed load
                // leaves the container empty and a refresh finds it there already.
                activity.adContainer!!.addView(activity.adView)
            }
            // Both events are logged on every onAdLoaded call, whether or not the view was added.
            AnalyticsLogger.logEvent("ad_load_success", null)
            AnalyticsLogger.logEvent("ad_show_success", null)
        }
    }
}
