/*
 * A frame that shows a text label together with a progress spinner. The constructor inflates
 * view_progress_text into itself, requires the spinner and the label, and keeps them in mBinding.
 * It then applies the label text and one tint color from XML attributes to both views. setLoading
 * toggles the frame's enabled state and the spinner's visibility together.
 */
package com.github.weltebex.base.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewLookup;

import com.github.weltebex.picmarker.R;

import app.base.ThemeStyleables;

import databinding.ProgressTextBinding;

public final class ProgressTextView extends FrameLayout {
    public final ProgressTextBinding mBinding;

    public ProgressTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_progress_text, this, false);
        addView(view);
        // missingId tracks the view being looked up, so the thrown exception names the first one
        // absent from view_progress_text.
        int missingId = R.id.pbProgress;
        ProgressBar pbProgress = (ProgressBar) ViewLookup.findChild(view, R.id.pbProgress);
        if (pbProgress != null) {
            missingId = R.id.tvCenter;
            TextView tvCenter = (TextView) ViewLookup.findChild(view, R.id.tvCenter);
            if (tvCenter != null) {
                mBinding = new ProgressTextBinding((ConstraintLayout) view, pbProgress, tvCenter);

                // Index 1 is read as the text and index 0 as the color. These must follow the
                // order of ThemeStyleables.progressTextAttrs. The color defaults to white when unset.
                TypedArray ta =
                        context.obtainStyledAttributes(
                                attrs,
                                ThemeStyleables.progressTextAttrs);
                // getString returns null when the attribute is unset, which leaves the label
                // empty.
                String text = ta.getString(1);
                setText(text);
                int color = ta.getColor(0, Color.WHITE);
                mBinding.tvCenter.setTextColor(color);
                ColorStateList colorStateList = ColorStateList.valueOf(color);
                // The same color tints the indeterminate spinner, so text and spinner always
                // match.
                mBinding.pbProgress.setIndeterminateTintList(colorStateList);
                ta.recycle();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setText(String text) {
        mBinding.tvCenter.setText(text);
    }

    public final void setLoading(boolean loading) {
        // Loading disables the frame itself and shows the spinner. Clearing it re-enables the
        // frame and uses GONE, so the idle spinner takes no space.
        setEnabled(!loading);
        mBinding.pbProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
