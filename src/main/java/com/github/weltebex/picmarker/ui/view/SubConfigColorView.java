/*
 * Builds a row of fixed colour swatches plus one custom swatch that opens a colour picker. A fixed
 * swatch reports its colour through onClick. The custom swatch first takes the picked colour, then
 * goes through the same onClick path. setColor keeps mSelectColor and every swatch's checked mark
 * in step, and the callback hears only taps, not setColor calls.
 */
package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.analytics.DisplayUtils;
import app.editor.listeners.ColorCancelListener;
import app.editor.listeners.ColorCircleView;
import app.editor.listeners.SweepColorView;
import callbacks.ResultCallback;
import com.github.weltebex.picmarker.ui.view.picker.ColorPickerPanel;

/** The palette row: one swatch per colour; a tap selects it and hands the colour to the callback. */
public class SubConfigColorView extends LinearLayout implements View.OnClickListener {
    /**
     * This is not final and is read when each view is built, so changing it affects only views
     * created later.
     */
    public static int DEFAULT_COLOR = Color.RED;
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.BLACK, Color.WHITE};
    public int mSelectColor = DEFAULT_COLOR;
    public ResultCallback callback;

    public SubConfigColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every swatch is a 32 dp square, converted to pixels once and reused.
        int size = DisplayUtils.dpToPx(32);
        for (int color : COLORS) {
            ColorCircleView swatch = new ColorCircleView(context, null, 0);
            swatch.setColor(color);
            swatch.setOnClickListener(this);
            addView(swatch, new LayoutParams(size, size));
        }
        SweepColorView custom = new SweepColorView(context);
        custom.setOnClickListener(v -> showColorPicker(custom));
        addView(custom, new LayoutParams(size, size));
        // Marks the default swatch checked at start without calling any callback.
        setColor(DEFAULT_COLOR);
    }

    @Override
    public void onClick(View v) {
        // The colour comes from the tapped swatch, so a tap that selects an already selected
        // colour still reaches the callback.
        setColor(((ColorCircleView) v).getColor());
        if (callback != null) {
            callback.onResult(mSelectColor);
        }
    }

    /** The custom swatch: the picker opens on the selected colour; OK selects the colour picked. */
    private void showColorPicker(SweepColorView custom) {
        // The custom swatch shows the current colour while the picker is open.
        custom.setColor(mSelectColor);
        ColorPickerPanel.ColorPickerDialogBuilder builder = new ColorPickerPanel.ColorPickerDialogBuilder(getContext(), mSelectColor);
        builder.listener = color -> {
            custom.setColor(color);
            // Reusing onClick checks every swatch holding the picked colour and tells the
            // callback; if a fixed swatch has the same value, both are checked.
            onClick(custom);
        };
        builder.cancelListener = new ColorCancelListener(this, custom);
        builder.show();
    }

    public void setColor(int color) {
        mSelectColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ColorCircleView swatch = (ColorCircleView) getChildAt(i);
            // Swatches are compared by colour value, so a colour matching none leaves no swatch
            // checked while mSelectColor still holds it.
            swatch.setChecked(swatch.getColor() == color);
        }
    }

    public int getCurColor() {
        return mSelectColor;
    }

    public void setOnColorSelectListener(ResultCallback callback) {
        this.callback = callback;
    }
}
