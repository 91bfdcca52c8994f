/*
 * When the color dialog is cancelled, copies the color shown by the sweep picker into the
 * sub-config view's selected color and reports it to that view's callback. Cancelling therefore
 * still commits the picked color.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import com.github.weltebex.picmarker.ui.view.SubConfigColorView;

import callbacks.ResultCallback;
import runtime.Preconditions;

public final class ColorCancelListener implements DialogInterface.OnCancelListener {
    public final SweepColorView picker;
    public final SubConfigColorView view;

    public ColorCancelListener(SubConfigColorView subConfigColorView, SweepColorView sweepColorView) {
        this.view = subConfigColorView;
        this.picker = sweepColorView;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SubConfigColorView subConfigColorView = this.view;
        Preconditions.checkParameterIsNotNull("this$0", subConfigColorView);
        ColorCircleView colorCircleView = this.picker;
        Preconditions.checkParameterIsNotNull("$v", colorCircleView);
        // The color is read once and used for both the stored selection and the callback, so the
        // two always agree. With no callback set, only the field changes.
        int color = colorCircleView.getColor();
        subConfigColorView.mSelectColor = color;
        ResultCallback resultCallback = subConfigColorView.callback;
        if (resultCallback != null) {
            resultCallback.onResult(Integer.valueOf(color));
        }
    }
}
