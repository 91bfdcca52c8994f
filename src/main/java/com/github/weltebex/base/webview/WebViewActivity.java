/*
 * Hosts a plain web page under a title bar and loads the URL passed in the launching intent.
 * onCreate inflates the layout, checks each required view, builds the binding and sets the content
 * view. It then hands the activity to a WebPageOpener, pads the title bar for the status bar and
 * loads the URL. There is no timer, and the back button defers to normal back handling.
 */
package com.github.weltebex.base.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.analytics.StatusBarUtils;
import app.webview.WebPageOpener;

import com.github.weltebex.picmarker.R;

import databinding.ActivityBaseWebViewBinding;

import bindings.ViewLookup;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    public ActivityBaseWebViewBinding binding;
    public final WebPageOpener webPageOpener = new WebPageOpener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_base_web_view, null, false);
        // missingId tracks the view about to be looked up, so after a null result it names the
        // first missing view for the exception below.
        int missingId = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewLookup.findChild(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.llTitleBar;
            LinearLayout llTitleBar = (LinearLayout) ViewLookup.findChild(view, R.id.llTitleBar);
            if (llTitleBar != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewLookup.findChild(view, R.id.tvTitle);
                if (tvTitle != null) {
                    missingId = R.id.vWebContainer;
                    FrameLayout vWebContainer = (FrameLayout) ViewLookup.findChild(view, R.id.vWebContainer);
                    if (vWebContainer != null) {
                        // The inflated layout root must be a ConstraintLayout for this cast to
                        // succeed.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ActivityBaseWebViewBinding(root, ivBack, llTitleBar, tvTitle, vWebContainer);
                        setContentView(root);

                        webPageOpener.openIn(this);

                        StatusBarUtils.applyStatusBarPadding((LinearLayout) binding.llTitleBar);

                        ((ImageView) binding.ivBack).setOnClickListener(this);

                        Intent intent = getIntent();
                        // Null when there is no intent or no KEY_URL extra; the value is passed on
                        // as is.
                        String url = intent == null ? null : intent.getStringExtra("KEY_URL");
                        webPageOpener.loadUrlWithTheme(url);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : (Integer) view.getId();
        if (id != null && id == R.id.ivBack) {
            // Goes through onBackPressed, so whatever back handling the activity has still
            // applies.
            onBackPressed();
        }
    }
}
