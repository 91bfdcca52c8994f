/*
 * A promotional card with an icon, a title and a block of text, shown in one of two looks. The
 * constructor inflates view_get_pro_top into itself, requires all three child views, keeps them in
 * mBinding and fills the text from two string resources. setIsPro switches the title, background,
 * colors, icon tint and click handling. Only the non-pro look has a click handler, and a click
 * sends the purchase action intent to this app's own package.
 */
package com.github.weltebex.base.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewLookup;

import com.github.weltebex.picmarker.R;

import app.base.AppGlobals;

import databinding.StraightArrow;

import text.TextSplitKt;

public final class GetProTopView extends FrameLayout implements View.OnClickListener {
    public final StraightArrow mBinding;

    public GetProTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_get_pro_top, this, false);
        addView(view);
        // missingId follows the lookup order ivIcon, tvContent, tvTitle, so the exception names
        // the first absent view.
        int missingId = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewLookup.findChild(view, R.id.ivIcon);
        if (ivIcon != null) {
            missingId = R.id.tvContent;
            TextView tvContent = (TextView) ViewLookup.findChild(view, R.id.tvContent);
            if (tvContent != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewLookup.findChild(view, R.id.tvTitle);
                if (tvTitle != null) {
                    mBinding = new StraightArrow((ConstraintLayout) view, ivIcon, tvContent, tvTitle);

                    final String[] content = {context.getString(R.string.desc_pro_bf1), context.getString(R.string.desc_pro_bf2)};
                    // No click listener is set here, so taps do nothing until setIsPro(false) is
                    // called.
                    setContent(content);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final StraightArrow getMBinding() {
        return mBinding;
    }

    /**
     * Each entry is followed by a newline, so {a, b} becomes a, newline, b, newline before
     * TextSplitKt.splitText processes it. An empty array yields an empty string.
     */
    public final void setContent(String[] array) {
        StringBuilder stringBuilder = new StringBuilder();

        for (var s : array) {
            stringBuilder.append(s).append('\n');
        }

        ((TextView) findViewById(R.id.tvContent)).setText(
                TextSplitKt.splitText(stringBuilder.toString()).toString());
    }

    /**
     * The pro look tints the icon with one fixed color and removes the click handler. The non-pro
     * look uses another fixed color and makes this view its own click handler.
     */
    public final void setIsPro(boolean pro) {
        if (pro) {
            mBinding.tvTitle.setText(R.string.app_name_pro);
            mBinding.root.setBackgroundResource(R.drawable.bg_rect_linger_pro_radius_24);
            mBinding.tvTitle.setTextColor(Color.RED);
            mBinding.tvContent.setTextColor(Color.RED);
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#ec5959"));
            mBinding.ivIcon.setImageTintList(colorStateList);
            setOnClickListener(null);
        } else {
            mBinding.tvTitle.setText(R.string.get_app_name_pro);
            mBinding.root.setBackgroundResource(R.drawable.bg_rect_linger_vip_radius_24);
            mBinding.tvTitle.setTextColor(Color.WHITE);
            mBinding.tvContent.setTextColor(Color.WHITE);
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#F9A825"));
            mBinding.ivIcon.setImageTintList(colorStateList);
            setOnClickListener(this);
        }
    }

    public final void onClick(@Nullable View v) {
        // The package comes from AppGlobals.appContext, so only this app's components can receive
        // the action. The activity is started from the tapped view's context; a null view or
        // context starts nothing.
        Intent intent = new Intent("ACTION_SAMPLEDEV_PURCHASE_PRO");
        Context context = AppGlobals.appContext;
        Context packageContext = AppGlobals.appContext;
        intent.setPackage(packageContext.getPackageName());
        if (v != null) {
            Context context1 = v.getContext();
            if (context1 != null) {
                context1.startActivity(intent);
            }
        }
    }


}
