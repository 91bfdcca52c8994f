/*
 * Serves as the mosaic drawer's EditState: the drawer reads region shape, effect index and brush
 * size through the getters, while colour, style and crop status are fixed. Choosing an effect tab
 * calls the config-change listener, which the constructor sets to a RefreshAction on the drawer.
 * The shape row and the size bar have no listeners and are read when next used.
 */
package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.github.weltebex.picmarker.R;

import crop.MosaicDrawerImpl;
import crop.RefreshAction;
import edit.EditState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The mosaic panel: region shape (brush, rect, oval), effect (0-4) and brush size. */
public class MosaicConfigView extends FrameLayout implements EditState, SingleCheckGroup.OnCheckedListener {
    /** Path types of the shape row: brush, rect, oval. */
    private static final int[] PATH_TYPES = {1002, 1000, 1001};
    public final SingleCheckGroup scgMosaicShape;
    public final SingleCheckGroup scgMosaicType;
    public final SeekBar sbMosaicSize;
    public Function0<Unit> configChangeListener;

    public MosaicConfigView(Context context, MosaicDrawerImpl drawer) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_config_mosaic, this);
        scgMosaicShape = findViewById(R.id.scgMosaicShape);
        scgMosaicType = findViewById(R.id.scgMosaicType);
        sbMosaicSize = findViewById(R.id.sbMosaicSize);
        // Defaults are set before the effect listener is attached, so they trigger no refresh.
        scgMosaicShape.setChecked(0);
        scgMosaicType.setChecked(0);
        sbMosaicSize.setProgress(30);
        scgMosaicType.setOnCheckedListener(this);
        // Links the drawer to this panel so it reads its settings from the getters.
        drawer.editState = this;
        setOnConfigChangeListener(new RefreshAction(drawer));
    }

    @Override
    public int getPathType() {
        // For example, index 0 (brush) gives 1002 and index 1 (rect) gives 1000. The array must
        // have an entry for every tab in the shape row.
        return PATH_TYPES[scgMosaicShape.getCheckedIndex()];
    }

    @Override
    public int getPaintColor() {
        return 0;
    }

    @Override
    public float getPaintSize() {
        // A progress of 0 counts as 1; the default is 30.
        return Math.max(sbMosaicSize.getProgress(), 1);
    }

    @Override
    public int getDrawStyle() {
        return 4000;
    }

    @Override
    public int getMosaicType() {
        return scgMosaicType.getCheckedIndex();
    }

    @Override
    public int getCropStatus() {
        return 0;
    }

    @Override
    public void setOnConfigChangeListener(Function0<Unit> listener) {
        configChangeListener = listener;
    }

    @Override
    public void onCheckChanged(SingleCheckGroup group, int index) {
        // Checked because the listener can be replaced, including with null.
        if (configChangeListener != null) {
            configChangeListener.invoke();
        }
    }
}
