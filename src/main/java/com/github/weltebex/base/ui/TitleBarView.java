/*
 * A title bar with a back icon and a title text. The constructor inflates view_title_bar into
 * itself, requires both child views, and sets the title from the first styled attribute. It also
 * makes the back icon call onClick and passes the root layout to
 * StatusBarUtils.applyStatusBarPadding. onClick resolves the Activity behind the tapped view and
 * asks it to go back.
 */
package com.github.weltebex.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindings.ViewLookup;

import com.github.weltebex.picmarker.R;

import app.base.AppGlobals;
import app.base.ThemeStyleables;

import databinding.TitleBarBinding;

import app.analytics.StatusBarUtils;

public final class TitleBarView extends FrameLayout implements View.OnClickListener {
    public final TitleBarBinding mBinding;

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, false);
        addView(view);
        // missingId starts at ivBack and changes to tvTitle only after tvTitle is found missing,
        // so the exception names whichever of the two lookups failed.
        int missingId = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewLookup.findChild(view, R.id.ivBack);
        if (ivBack != null) {
            // The inflated root must be a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) view;
            TextView tvTitle = (TextView) ViewLookup.findChild(view, R.id.tvTitle);
            if (tvTitle != null) {
                mBinding = new TitleBarBinding(ivBack, root, tvTitle);

                // Index 0 of ThemeStyleables.titleBarAttrs is read as the title text.
                TypedArray ta =
                        (context.obtainStyledAttributes(attrs, ThemeStyleables.titleBarAttrs));
                String title = ta.getString(0);
                setTitle(title);
                ivBack.setOnClickListener(this);
                StatusBarUtils.applyStatusBarPadding(root);
                ta.recycle();
                return;
            }
            missingId = R.id.tvTitle;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TitleBarBinding getMBinding() {
        return mBinding;
    }

    public final void onClick(@Nullable View v) {
        Context appContext = AppGlobals.appContext;
        // A null view, or a context that AppGlobals.findActivity does not resolve to an Activity,
        // makes the tap do nothing. Otherwise the activity's onBackPressed runs, as for the system
        // back key.
        Activity activity =
                AppGlobals.findActivity(v != null ? v.getContext() : null);
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }

    public final void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }
}
