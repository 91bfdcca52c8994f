/*
 * Declares what the editor canvas calls on each tool. attach hands the tool the image, its matrix
 * and the view, and setHistory the sticker history it records into. Touches, blank taps and
 * drawing are then routed to the tool.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView.CanvasMatrix;
import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;

/**
 * A tool of the editor canvas (pen, mosaic, crop, text).
 */
public interface EditorTool {
  /**
   * TextController uses this to lay every text in the history out again.
   */
  void reset();

  /**
   * Told true when the view makes this the current tool, and false when another takes its place.
   */
  void setActive(boolean active);

  /**
   * 触摸画布事件确认
   */
  void onTouch(int eventAction, float touchX, float touchY,
      CanvasMatrix cmx);

  /**
   * A tap on the canvas that neither had nor made a selection.
   */
  void onBlankTap(CanvasMatrix cmx);

  /**
   * b is the image being edited and m its matrix; TextController keeps the bitmap and the view but
   * ignores the matrix.
   */
  void attach(Bitmap b, Matrix m, PicMarkerView view);

  /**
   * 画布贴纸绘制事件
   * exporting is true while the picture is drawn for export, which shows no handles or frames.
   */
  void drawRecord(Canvas canvas, StickerItem record, boolean exporting);

  /**
   * TextController pushes inserts and text changes here and reads its items on reset.
   */
  void setHistory(StickerHistory record);

  /**
   * Draws the crop shade, handles and border above the image.
   */
  void drawOverlay(Canvas canvas, boolean exporting);
}
