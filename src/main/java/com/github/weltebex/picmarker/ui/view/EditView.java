/*
 * The pen panel serves as the pen tool's EditState: the tool reads tool type, colour, size and
 * style through the getters, which map tab indices onto fixed codes. A new draw style, or the end
 * of a size drag, is pushed to the selected shape through PenTool.updateSelected. The eyedropper,
 * the label dialog and duplication go through callbacks, the canvas and the worker handler.
 * Defaults are set before the listeners are attached, so they push nothing.
 */
package com.github.weltebex.picmarker.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.github.weltebex.picmarker.R;

import annotation.shape.BaseShape;
import app.base.AppGlobals;
import app.editor.listeners.ColorPickCallback;
import app.editor.listeners.TextConfirmListener;
import app.tasks.DispatchRunnable;
import crop.PenTool;
import edit.EditState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The pen and shape panel: tool, draw style, colour and size; it restyles the selected shape. */
public class EditView extends FrameLayout implements EditState, SingleCheckGroup.OnCheckedListener,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public final PenTool penTool;
    public final SingleCheckGroup scgTool;
    public final SingleCheckGroup scgDrawStyle;
    public final SubConfigColorView vColorConfig;
    public final SeekBar sbSize;
    public Function0<Unit> configChangeListener;

    public EditView(Context context, PenTool penTool) {
        super(context);
        this.penTool = penTool;
        // Links the tool back to this panel so the tool can read its settings from the getters.
        penTool.editState = this;
        LayoutInflater.from(context).inflate(R.layout.view_config_pen, this);
        scgTool = findViewById(R.id.scgTool);
        scgDrawStyle = findViewById(R.id.scgDrawStyle);
        vColorConfig = findViewById(R.id.vColorConfig);
        sbSize = findViewById(R.id.sbSize);
        // The tool row has no listener; a new tool choice is only read through getPathType when
        // next used.
        scgTool.setChecked(0);
        scgDrawStyle.setChecked(0);
        sbSize.setProgress(8);
        scgDrawStyle.setOnCheckedListener(this);
        sbSize.setOnSeekBarChangeListener(this);
        vColorConfig.setOnColorSelectListener(new ColorPickCallback(this));
        findViewById(R.id.tvPickColor).setOnClickListener(this);
        findViewById(R.id.tvDuplicate).setOnClickListener(this);
    }

    @Override
    public int getPathType() {
        // For example, the second tool tab (index 1) gives 2002.
        return 2001 + scgTool.getCheckedIndex();
    }

    @Override
    public int getPaintColor() {
        return vColorConfig.getCurColor();
    }

    @Override
    public float getPaintSize() {
        // A progress of 0 counts as 1, so a stroke never has zero width.
        return Math.max(sbSize.getProgress(), 1);
    }

    @Override
    public int getDrawStyle() {
        // For example, index 0 gives 4000, the same style code the mosaic panel always returns.
        return 4000 + scgDrawStyle.getCheckedIndex();
    }

    @Override
    public int getMosaicType() {
        return 0;
    }

    @Override
    public int getCropStatus() {
        return 0;
    }

    @Override
    public void setOnConfigChangeListener(Function0<Unit> listener) {
        configChangeListener = listener;
    }

    /** The eyedropper hands its colour here. */
    public void setColor(int color) {
        vColorConfig.setColor(color);
        // The callback is run by hand after the view changes, so an eyedropper colour takes effect
        // as if it had been chosen in the palette.
        vColorConfig.callback.onResult(color);
    }

    /** A labelled arrow asks for its label once drawn. */
    @Override
    public void onRecordSelected(BaseShape shape) {
        showLabelDialog(shape);
    }

    @Override
    public void onShapeTapped(BaseShape shape) {
        // Only shapes of type 2010 open the label dialog on a tap.
        if (shape.getType() == 2010) {
            showLabelDialog(shape);
        }
    }

    private void showLabelDialog(BaseShape shape) {
        EditText editText = new EditText(getContext());
        editText.setText(shape.label);
        new AlertDialog.Builder(getContext()).setTitle(R.string.label).setView(editText)
                .setPositiveButton(R.string.ok, new TextConfirmListener(editText, this)).show();
    }

    @Override
    public void onCheckChanged(SingleCheckGroup group, int index) {
        // Only the draw style value is passed; the other value slots are null.
        PenTool.updateSelected(penTool, null, null, null, getDrawStyle(), 7);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PicMarkerView view = penTool.view;
        // The slider value is in screen pixels and is divided by the canvas zoom. For example, 8
        // at zoom 2 gives 4, so the line keeps the same width on screen. The update runs only when
        // the drag ends.
        float zoom = view != null ? view.getMCanvasMatrix().scale : 1f;
        PenTool.updateSelected(penTool, null, getPaintSize() / zoom, null, null, 13);
    }

    @Override
    public void onClick(View v) {
        // With no canvas attached, both buttons do nothing.
        PicMarkerView view = penTool.view;
        if (view == null) {
            return;
        }
        if (v.getId() == R.id.tvPickColor) {
            view.setSelectColor(true);
        } else if (view.getSelectedRecord() != null) {
            // Duplication is posted to the worker handler with the selected record; with nothing
            // selected, the tap does nothing.
            AppGlobals.workerHandler.post(new DispatchRunnable(view.getSelectedRecord(), 2, getContext()));
        }
    }
}
