/*
 * Shows a feedback form: a text box, a subtitle taken from the launching intent's EXT_CONTENT
 * extra, and a confirm button. onCreate inflates the layout, checks that four required child views
 * exist, keeps three of them with the root in mBinding, and wires the confirm button to onClick.
 * onClick reads the typed text and puts the button into its loading state around a call to
 * ShareUtils.sendFeedbackEmail. It closes the screen only when that call returns true.
 */
package com.github.weltebex.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewLookup;

import app.analytics.ShareUtils;
import app.base.BaseActivity;

import databinding.FeedbackBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.serial.SerialMarker;

import com.github.weltebex.picmarker.R;

public final class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    public FeedbackBinding mBinding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // missingId always holds the id about to be looked up, so a null lookup leads the
        // exception below to name that view; for example, a layout lacking tvSubHint ends with the
        // tvSubHint resource name.
        int missingId = R.id.etContent;
        EditText etContent = (EditText) ViewLookup.findChild(root, R.id.etContent);
        if (etContent != null) {
            missingId = R.id.tvConfirm;
            ProgressTextView tvConfirm = (ProgressTextView) ViewLookup.findChild(root, R.id.tvConfirm);
            if (tvConfirm != null) {
                missingId = R.id.tvSubHint;
                TextView tvSubHint = (TextView) ViewLookup.findChild(root, R.id.tvSubHint);
                if (tvSubHint != null) {
                    missingId = R.id.vTitle;
                    // vTitle only has to exist; it is not kept in the binding.
                    if ((TitleBarView) ViewLookup.findChild(root, R.id.vTitle) != null) {
                        ConstraintLayout layout = (ConstraintLayout) root;
                        mBinding = new FeedbackBinding(layout, etContent, tvConfirm, tvSubHint);
                        setContentView(layout);
                        mBinding.tvConfirm.setOnClickListener(this);
                        String content = getIntent().getStringExtra("EXT_CONTENT");
                        mBinding.tvSubHint.setText(content);
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        String content = Objects.toString(mBinding.etContent.getText());
        String m = getIntent().getStringExtra("EXT_CONTENT");
        List<SerialMarker> ms = new ArrayList<>();
        ms.add(new SerialMarker());
        String key = getIntent().getStringExtra("EXT_KEY");
        // setLoading(true) disables the button and shows its spinner. The send call runs on this
        // thread, so the button is re-enabled as soon as it returns, whether or not it succeeded.
        mBinding.tvConfirm.setLoading(true);
        // The feedback goes out as an e-mail; the form closes once the mail app is offered.
        boolean sent = ShareUtils.sendFeedbackEmail(this, getString(R.string.app_name), content);
        mBinding.tvConfirm.setLoading(false);
        if (sent) {
            finish();
        }
    }
}
