/*
 * Inflates three buttons and routes their clicks to one listener: add pictures, toggle the sort
 * strip, or flip the layout. The layout flag starts vertical and is kept here, and after each flip
 * the listener is told the new orientation.
 */
package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.weltebex.picmarker.R;

/** The collage's config bar: add pictures, show the sort strip, switch vertical / horizontal. */
public class CollageLongConfigView extends LinearLayout implements View.OnClickListener {

    public boolean isVertical = true;
    private ConfigChangedListener listener;

    public CollageLongConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_collage_long_config, this);
        findViewById(R.id.tvAddImages).setOnClickListener(this);
        findViewById(R.id.tvSort).setOnClickListener(this);
        findViewById(R.id.tvLayoutMode).setOnClickListener(this);
    }

    public void setConfigChangedListener(ConfigChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener every click is ignored, including the layout button, so isVertical
        // stays unchanged.
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.tvAddImages) {
            listener.onAddImages();
        } else if (view.getId() == R.id.tvSort) {
            listener.toggleSortLayout();
        } else {
            // Any other id counts as the layout button, since only three views click through here.
            // For example, true becomes false and the listener gets false.
            isVertical = !isVertical;
            listener.onLayoutModeChanged(isVertical);
        }
    }

    public interface ConfigChangedListener {
        void onAddImages();

        void toggleSortLayout();

        void onLayoutModeChanged(boolean vertical);
    }
}
