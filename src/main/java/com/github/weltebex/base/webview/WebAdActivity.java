/*
 * Shows a web page with an ad container for a fixed 45-second display and blocks back navigation
 * until that time has passed. onCreate inflates the layout and checks every required view. It then
 * builds the binding, hands the activity to a WebPageOpener and loads the URL from the launching
 * intent. The timer task shares elapsedMs and lastTickMs with onResume and onPause: resume stamps
 * the tick time and starts the task, pause removes it, so only time spent resumed is counted. When
 * the elapsed time reaches the duration, the task hides the progress view, shows the back button
 * and sets timerDone, which onBackPressed checks.
 */
package com.github.weltebex.base.webview;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.ProAdActivity;
import app.analytics.StatusBarUtils;
import app.webview.WebPageOpener;

import com.github.weltebex.base.view.CusAppBarLayout;
import com.github.weltebex.picmarker.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import databinding.ActivityWebAdBinding;

import bindings.ViewLookup;

public final class WebAdActivity extends ProAdActivity implements View.OnClickListener {

    /**
     * Assigned only in onCreate, once all required views are found; getAdContainer, the timer and
     * the lifecycle methods all read it afterwards.
     */
    public ActivityWebAdBinding binding;

    public final WebPageOpener webPageOpener = new WebPageOpener();

    /**
     * Set once by the timer task and never reset, so back navigation stays enabled for the rest of
     * the activity's life.
     */
    public boolean timerDone = false;
    public final long durationMs = 45000;
    /**
     * Adds up only the wall-clock gaps between ticks; onResume restamps lastTickMs, so time spent
     * paused is not added.
     */
    public long elapsedMs = 0;
    public long lastTickMs = 0;

    // Counts down the display time every 300 ms; back navigation is only allowed once it has run out.
    public final Runnable timerTask = () -> {
        // Stops the self-rescheduling loop once the activity is going away, since the task reposts
        // itself on every run.
        if (isFinishing() || isDestroyed()) return;
        // Adds the time since the previous tick, so a tick 300 ms after the last one adds 300.
        // Because onResume sets lastTickMs, the first tick adds only the delay since resuming.
        elapsedMs += System.currentTimeMillis() - lastTickMs;
        lastTickMs = System.currentTimeMillis();

        // Reschedules itself before updating the UI, so the loop keeps running on every run, even
        // after the duration has passed, until onPause removes it or the finishing check stops it.
        binding.root.postDelayed(this.timerTask, 300);

        // Progress is scaled to thousandths of the duration: after 9000 ms it is 9000 × 1000 /
        // 45000 = 200. The animated overload exists only from API 24, so older devices get the
        // plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.pbProgress.setProgress(
                (int) ((elapsedMs * 1000.0f) / durationMs), true
        );
        else binding.pbProgress.setProgress((int) ((elapsedMs * 1000.0f) / durationMs));

        // Remaining whole seconds, truncated by integer division: with 9000 ms elapsed, (45000 −
        // 9000) / 1000 = 36.
        binding.tvProgress.setText(String.valueOf((durationMs - elapsedMs) / 1000));

        // Checked after the progress and text are updated, so their final values are set before
        // the countdown view is hidden.
        if (durationMs <= elapsedMs) {
            binding.vProgress.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.VISIBLE);
            timerDone = true;
        }
    };

    /**
     * Returns the view found under the ivAdContainer ID; it is only valid after onCreate has built
     * the binding.
     */
    @Override
    public final FrameLayout getAdContainer() {
        return binding.adContainer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_web_view_ad, null, false);
        // missingId always holds the ID about to be looked up, so when a lookup returns null the
        // exception below names the first missing view.
        int missingId = R.id.appBarLayout;
        // Some views, such as this app bar, are only checked for presence and are not kept in the
        // binding.
        if ((CusAppBarLayout) ViewLookup.findChild(view, R.id.appBarLayout) != null) {
            missingId = R.id.ivAdContainer;
            FrameLayout adContainer = (FrameLayout) ViewLookup.findChild(view, R.id.ivAdContainer);
            if (adContainer != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewLookup.findChild(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.llTitleBar;
                    LinearLayout llTitleBar = (LinearLayout) ViewLookup.findChild(view, R.id.llTitleBar);
                    if (llTitleBar != null) {
                        missingId = R.id.pbProgress;
                        ProgressBar pbProgress = (ProgressBar) ViewLookup.findChild(view, R.id.pbProgress);
                        if (pbProgress != null) {
                            missingId = R.id.tvProgress;
                            TextView tvProgress = (TextView) ViewLookup.findChild(view, R.id.tvProgress);
                            if (tvProgress != null) {
                                missingId = R.id.tvTitle;
                                if ((TextView) ViewLookup.findChild(view, R.id.tvTitle) != null) {
                                    missingId = R.id.vProgress;
                                    FrameLayout vProgress = (FrameLayout) ViewLookup.findChild(view, R.id.vProgress);
                                    if (vProgress != null) {
                                        missingId = R.id.vRootCoord;
                                        if ((CoordinatorLayout) ViewLookup.findChild(view, R.id.vRootCoord) != null) {
                                            missingId = R.id.vToolBarLayout;
                                            if ((CollapsingToolbarLayout) ViewLookup.findChild(view,
                                                    R.id.vToolBarLayout) != null) {
                                                missingId = R.id.vWebContainer;
                                                FrameLayout vWebContainer = (FrameLayout) ViewLookup.findChild(view,
                                                        R.id.vWebContainer);
                                                if (vWebContainer != null) {
                                                    // The layout root is expected to be a LinearLayout;
                                                    // it becomes the binding root that the timer posts
                                                    // to.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new ActivityWebAdBinding(root, adContainer, ivBack,
                                                            llTitleBar, pbProgress, tvProgress, vProgress,
                                                            vWebContainer);
                                                    setContentView(root);

                                                    // Called after setContentView and the binding
                                                    // assignment, so anything it reaches through the
                                                    // activity already sees the final layout.
                                                    webPageOpener.openIn(this);

                                                    StatusBarUtils.applyStatusBarPadding(binding.llTitleBar);

                                                    binding.ivBack.setOnClickListener(this);

                                                    Intent intent = getIntent();
                                                    // A missing intent or a missing KEY_URL extra yields
                                                    // null, which is passed on unchanged.
                                                    String url = intent == null ? null : intent.getStringExtra("KEY_URL");
                                                    webPageOpener.loadUrlWithTheme(url);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message gives the resource name of that view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the timer so that no ticks, and no elapsed time, build up while the activity is
        // not in the foreground.
        binding.root.removeCallbacks(timerTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restamps the tick time before posting, so the paused interval is skipped on the first
        // tick.
        lastTickMs = System.currentTimeMillis();
        binding.root.post(timerTask);
    }

    /**
     * Back presses are ignored until the countdown has finished.
     */
    @Override public final void onBackPressed() {
        if (timerDone) super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : (Integer) view.getId();
        // Tapping ivBack calls finish directly instead of going through onBackPressed, so it is
        // not gated by timerDone; the timer makes the button visible when it completes.
        if (id != null && id == R.id.ivBack) {
            finish();
        }
    }
}
