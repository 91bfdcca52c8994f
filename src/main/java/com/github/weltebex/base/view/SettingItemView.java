/*
 * One row of a settings list, inflated from view_setting_item: a title, an optional description,
 * switch and arrow, and a divider. The constructor reads the row's XML attributes and sends each
 * through its public setter, so XML and code configure the row the same way. The switch listener
 * is kept in a field so setSwitchChecked can detach it while changing the state and then reattach
 * it. setBackgroundStyle picks a shape background and tints it with the card color.
 */
package com.github.weltebex.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.weltebex.picmarker.R;

import app.base.ThemeStyleables;

public final class SettingItemView
        extends FrameLayout {
    public final TextView titleView;
    public final TextView descView;
    public final Switch switcher;
    public final ImageView arrowView;
    public final View dividerView;
    /**
     * Holds the last listener passed to setSwitchListener. It stays null until then, and
     * setSwitchChecked then leaves the switch without a listener.
     */
    public CompoundButton.OnCheckedChangeListener switchListener;

    public SettingItemView(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the parent attaches the layout's views directly under this frame,
        // so the findViewById calls below search them.
        View.inflate(context, R.layout.view_setting_item, this);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        switcher = findViewById(R.id.vSwitcher);
        arrowView = findViewById(R.id.vRightArrow);
        var view = findViewById(R.id.vDivider);
        dividerView = view;
        // Index mapping, in the order of ThemeStyleables.settingItemAttrs: 4 is the title; 2 is the
        // description; 3 shows the switch (default false); 1 is the background style (default 0);
        // 0 shows the arrow (default true).
        TypedArray ta =
                (TypedArray) context.obtainStyledAttributes(attrs, ThemeStyleables.settingItemAttrs);
        String title = ta.getString(4);
        setTitleText(title);
        var desc = ta.getString(2);
        setDescText(desc);
        boolean showSwitch = ta.getBoolean(3, false);
        setShowSwitcher(showSwitch);
        int style = ta.getInt(1, 0);
        setBackgroundStyle(style);
        var showArrow = ta.getBoolean(0, true);
        setShowArrow(showArrow);
        ta.recycle();
    }

    public final void setTitleText(String title) {
        if (titleView != null) {
           titleView.setText(title);
        }

    }

    public final void setDescText(String desc) {
        boolean isNotBlank = true;
        if (this.descView != null) {
            isNotBlank = desc != null && desc.length() != 0;
            // The XOR maps a non-empty description to 1, which is VISIBLE, and null or an empty
            // string to 0, which is GONE. A description of only spaces has a length above zero and
            // stays visible.
            int visibility = (1 ^ (isNotBlank ? 0 : 1)) != 0 ? View.VISIBLE : View.GONE;
            this.descView.setVisibility(visibility);
        }

        if (this.descView != null) {
            descView.setText(desc);
        }

    }

    public final void setShowSwitcher(boolean showSwitcher) {
        if (switcher != null) {
            int visibility;
            if (showSwitcher) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            switcher.setVisibility(visibility);
        }

    }

    public final void setSwitchChecked(boolean checked) {
        if (switcher != null) {
            // Removing the listener first keeps setChecked from reporting a change made in code as
            // if the user had toggled the switch.
            switcher.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        }

        if (switcher != null) {
            switcher.setChecked(checked);
        }

        if (switcher != null) {
            switcher.setOnCheckedChangeListener(switchListener);
        }

    }

    public final void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        this.switchListener = listener;
        if (switcher != null) {
            switcher.setOnCheckedChangeListener(listener);
        }

    }

    public final void setShowArrow(boolean showArrow) {
        if (arrowView != null) {
            int visibility;
            if (showArrow) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            arrowView.setVisibility(visibility);
        }

    }

    public final void setBackgroundStyle(int type) {
        int backgroundRes = 0;
        // Styles 1, 2, 3 and 4 each pick a different shape drawable. Only 1 and 2 make the divider
        // visible, while 3 and 4 leave its visibility unchanged.
        switch (type) {
            case 1:
                dividerView.setVisibility(View.VISIBLE);

                backgroundRes = R.drawable.bg_shape_radius_12_top;
                break;
            case 2:
                dividerView.setVisibility(View.VISIBLE);

                backgroundRes = R.drawable.bg_rect_primary_radius_0;
                break;
            case 3:
                backgroundRes = R.drawable.bg_shape_radius_12_bottom;
                break;
            case 4:
                backgroundRes = R.drawable.bg_shape_radius_12;
        }

        // Any other value, including the default 0, keeps the current background and tint.
        if (backgroundRes != 0) {
            setBackgroundResource(backgroundRes);
            ColorStateList colorStateList = ColorStateList.valueOf(getContext().getResources().getColor(R.color.bg_card));
            setBackgroundTintList(colorStateList);
        }

    }
}
