package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView.CanvasMatrix;
import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;

/**
 * 裁切画布
 */
public interface CropCallback {
  void reset();

  /**
   * Turns crop mode on or off for the attached view.
   */
  void setCropping(boolean cropping);

  /**
   * 触摸画布事件确认
   */
  void onTouch(int eventAction, float touchX, float touchY,
      CanvasMatrix cmx);

  void onScaleEnd(CanvasMatrix cmx);

  void attach(Bitmap b, Matrix m, PicMarkerView view);

  /**
   * 画布贴纸绘制事件
   */
  void drawRecord(Canvas canvas, StickerItem record, boolean showLastPath);

  void setHistory(StickerHistory record);

  /**
   * Draws the crop shade, handles and border above the image.
   */
  void drawOverlay(Canvas canvas, boolean showLastPath);
}
