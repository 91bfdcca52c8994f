package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView;

import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;
import edit.ThumbnailListener;

/** The text tool: text and image stickers. */
public class TextController implements CropCallback {
    public ThumbnailListener listener;
    /** Run when a tap on a background-style text is not followed by a second one. */
    public Runnable longPressTask;
    public View view;
    public StickerHistory history;

    @Override
    public void reset() {
    }

    @Override
    public void setCropping(boolean cropping) {
    }

    @Override
    public void onTouch(int eventAction, float touchX, float touchY, ZoomableView.CanvasMatrix cmx) {
    }

    @Override
    public void onScaleEnd(ZoomableView.CanvasMatrix cmx) {
    }

    @Override
    public void attach(Bitmap b, Matrix m, PicMarkerView view) {
        this.view = view;
    }

    @Override
    public void drawRecord(Canvas canvas, StickerItem record, boolean showLastPath) {
    }

    @Override
    public void setHistory(StickerHistory record) {
        history = record;
    }

    @Override
    public void drawOverlay(Canvas canvas, boolean showLastPath) {
    }
}
