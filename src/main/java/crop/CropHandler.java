/*
 * Acts as the crop and rotate tool for a PicMarkerView, keeping an image rectangle and a crop
 * rectangle in content coordinates. Rotations and flips build a transformed copy of the view's
 * current image and pass it to applyBitmap, which replaces the base bitmap, clears sticker history
 * and makes setActive read both rectangles from the view again. A drag runs in three steps:
 * ACTION_DOWN hit-tests the crop edges into dragMask and picks a ratio strategy, ACTION_MOVE hands
 * each step to that strategy, and ACTION_UP gives the final rectangle to the view. drawOverlay
 * shades the area outside the crop frame and draws its handles and border. attach must run before
 * setActive, or the rectangles stay unset.
 */
package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.base.AppGlobals;
import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.CropRotateView;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView;
import com.github.weltebex.picmarker.ui.view.ZoomableView.CanvasMatrix;
import app.image.BitmapSaver;
import ratio.FixedRatio;
import ratio.FreeRatio;
import ratio.RatioStrategy;
import edit.EditState;
import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;
import app.analytics.DisplayUtils;

/**
 * 裁切画布
 */
public final class CropHandler implements EditorTool, CropRotateView.CropRotateListener {
  /**
   * 图片旋转调整
   */
  @Override
  public void rotateLeft() {
    PicMarkerView view = this.view;
    if (view == null) {
      return;
    }
    // Uses the view's current image as the source, so rotations and flips add up: each one starts
    // from the bitmap the previous one installed.
    Bitmap srcBitmap = view.exportBitmap(false);

    //矩阵变换，逆时针旋转
    Matrix matrix = new Matrix();
    // A 270 degree clockwise turn is a 90 degree counterclockwise turn, and createBitmap swaps the
    // dimensions, so 1200x800 becomes 800x1200; filter=true smooths the resampling.
    matrix.postRotate(270);
    Bitmap rotatedBitmap = Bitmap.createBitmap(
        srcBitmap, 0, 0,
        srcBitmap.getWidth(), srcBitmap.getHeight(),
        matrix, true);

    applyBitmap(rotatedBitmap);
  }

  /**
   * Same as rotateLeft but turns 90 degrees clockwise, and like the flips it does nothing when no
   * view is attached.
   */
  @Override
  public void rotateRight() {
    PicMarkerView view = this.view;
    if (view != null) {
      Bitmap srcBitmap = view.exportBitmap(false);

      //矩阵变换，顺时针旋转
      Matrix matrix = new Matrix();
      matrix.postRotate(90);
      Bitmap rotatedBitmap = Bitmap.createBitmap(
          srcBitmap, 0, 0,
          srcBitmap.getWidth(), srcBitmap.getHeight(),
          matrix, true);

      applyBitmap(rotatedBitmap);
    }
  }

  @Override
  public void flipVertical() {
    PicMarkerView view = this.view;
    if(view != null){
      Bitmap srcBitmap = view.exportBitmap(false);
      Matrix matrix = new Matrix();
      // Scale -1 on y mirrors top to bottom, and createBitmap moves the mirrored bounds back to
      // start at 0,0, so the output keeps the source size.
      matrix.postScale(1f, -1f);
      Bitmap flippedBitmap = Bitmap.createBitmap(
          srcBitmap, 0, 0,
          srcBitmap.getWidth(), srcBitmap.getHeight(),
          matrix, true);
      applyBitmap(flippedBitmap);
    }
  }
  @Override
  public void flipHorizontal() {
    PicMarkerView view = this.view;
    if(view != null){
      Bitmap srcBitmap = view.exportBitmap(false);
      Matrix matrix = new Matrix();
      // Scale -1 on x mirrors left to right with the size unchanged.
      matrix.postScale(-1f, 1f);
      Bitmap flippedBitmap = Bitmap.createBitmap(
          srcBitmap, 0, 0,
          srcBitmap.getWidth(), srcBitmap.getHeight(),
          matrix, true);
      applyBitmap(flippedBitmap);
    }
  }

  /**
   * Makes the bitmap the new base image. The view gets the bitmap before setActive runs, so the
   * image rect read back from the view already matches the new size.
   */
  public void applyBitmap(Bitmap bitmap) {
    //将图片进行临时存储
    String path = AppGlobals.appContext.getExternalCacheDir() + "/tmp.jpg";
    // The path is fixed, so each applied bitmap overwrites the previous temporary copy in the
    // external cache directory.
    BitmapSaver.encodeBitmap(bitmap, path);
    PicMarkerView view = this.view;
    if (view != null) {
      view.setBitmap(bitmap);
    }
    //清空历史记录
    StickerHistory history = this.history;
    // The stickers belong to the old image, so the list is emptied and index set to -1 to match an
    // empty history.
    if (history != null) {
      history.items.clear();
      history.index = -1;
    }
    //重置图片区域，使其重新从视图读取
    imageRect.right = 0;
    // setActive sees the zero right edge and copies the view's new bitmap rect into both imageRect
    // and cropRect, so the crop frame starts over and covers the whole new image.
    setActive(true);
  }

  /**
   * Hit slop in pixels: a touch within 16dp of a crop edge grabs that edge.
   */
  public final int touchRadius = DisplayUtils.dpToPx(16);
  public final float strokeWidth = DisplayUtils.dpToPx(6);
  /**
   * Radius of the filled half-disc handles drawn at each edge midpoint.
   */
  public final float handleRadius = DisplayUtils.dpToPx(6 * 2);
  /**
   * Moves the border stroke outward so its inner edge lies on cropRect and does not cover pixels
   * inside the crop.
   */
  public final float borderHalfWidth = strokeWidth / 2;
  public PicMarkerView view;
  /**
   * imageRect limits how far the crop can go; a zero right or bottom edge marks it as unset.
   */
  public final RectF imageRect = new RectF();
  public final RectF cropRect = new RectF();
  /**
   * Each edge flag is a separate bit, so dragMask can hold two at once, for example left|top = 3
   * at the top-left corner; center (16) only occurs alone.
   */
  public final int edgeLeft = 1;
  public final int edgeTop = 2;
  public final int edgeRight = 4;
  public final int edgeBottom = 8;
  public final int edgeCenter = 16;
  public final PointF lastTouch = new PointF();
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public boolean cropping;
  public StickerHistory history;
  /**
   * Set on ACTION_DOWN and read on each ACTION_MOVE; 0 means the touch began outside the slop box,
   * and moves then change nothing.
   */
  public int dragMask;
  public final int primaryColor;
  public final int shadeColor;
  //提供当前裁剪比例
  public EditState cropState;

  /**
   * pickRatio chooses this again on every ACTION_DOWN, so a change in cropState takes effect from
   * the next gesture.
   */
  public RatioStrategy ratioStrategy;

  public CropHandler() {
    Context context = AppGlobals.appContext;
    primaryColor = context.getResources().getColor(R.color.primary);
    // Semi-transparent white laid over the image outside the crop frame.
    shadeColor = Color.parseColor("#88FFFFFF");
    ratioStrategy = FreeRatio.INSTANCE;

    // Stroke is the paint's resting style; drawOverlay switches to fill for the shade and handles
    // and switches back before drawing the border.
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
  }

  @Override
  public void setActive(boolean cropping) {
    // 图片区域未设置时从视图读取
    if (imageRect.right == 0 || imageRect.bottom == 0) {
      PicMarkerView view = this.view;
      if (view != null) {
        imageRect.set(view.getBitmapRect());
        cropRect.set(view.getBitmapRect());
      }
    }

    this.cropping = cropping;
    ZoomableView zoomableView = this.view;
    if (zoomableView != null) {
      // Pan and zoom are off while cropping, so drags move the crop frame instead of the canvas.
      zoomableView.setScaleTransEnabled(!cropping);
    }

    PicMarkerView view = this.view;
    if (view != null) {
      view.setCropStatus(cropping);
    }

    view = this.view;
    // zoomOutOnCrop shrinks the canvas to 80% around the view center; otherwise the view gets the
    // crop rect and is fitted at its minimum scale.
    if (view != null && view.zoomOutOnCrop) {
      PicMarkerView view_1 = this.view;
      if (view_1 != null) {
        Float scale = 0.8F;
        View view_2 = this.view;
        float cx = ((view_2 != null ? view_2.getWidth() : 0) * 0.5F);
        View view_3 = this.view;
        float cy = ((view_3 != null ? view_3.getHeight() : 0) * 0.5F);

        float scale_1 = scale != null ? scale : 1;
        CanvasMatrix matrix = view_1.canvasMatrix;
        matrix.scale = scale_1;
        // Translating by (1 - s) * c keeps the center fixed: in a 1000px wide view cx is 500,
        // transX is 100, and content x 500 maps to 0.8 * 500 + 100 = 500.
        matrix.transX = (1 - scale_1) * cx;
        matrix.transY = (1 - scale_1) * cy;
        view_1.invalidate();
      }
    } else {
      PicMarkerView view_4 = this.view;
      if (view_4 != null) {
        view_4.setCropRect(cropRect);
      }
      PicMarkerView view_5 = this.view;
      if (view_5 != null) {
        // The minimum scale is written first and read back, then paired with the maximum
        // translations for the crop rect set just above.
        view_5.getMCanvasMatrix().scale = view_5.getMinScale();
        float scale_2 = view_5.getMCanvasMatrix().scale;
        float transX = view_5.getMaxTransX();
        float transY = view_5.getMaxTransY();
        CanvasMatrix matrix = view_5.canvasMatrix;
        matrix.scale = scale_2;
        matrix.transX = transX;
        matrix.transY = transY;
        view_5.invalidate();
      }
    }
    View view_6 = this.view;
    if (view_6 != null) {
      view_6.invalidate();
    }
  }

  @Override
  public void attach(Bitmap bitmap, Matrix imageMatrix, PicMarkerView view) {
    this.view = view;
  }

  @Override
  public void setHistory(StickerHistory record) {
    history = record;
  }

  @Override
  public void drawRecord(Canvas canvas, StickerItem record, boolean exporting) {
  }

  @Override
  public void drawOverlay(Canvas canvas, boolean exporting) {
    // The overlay shows only while cropping and never in exported output.
    if (cropping && !exporting) {
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(shadeColor);
      RectF rectF = imageRect;
      RectF rectF_2 = cropRect;
      // Four bands cover imageRect minus cropRect without overlapping: full-width strips above and
      // below the crop, then left and right strips as tall as the crop.
      if (canvas != null) canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF_2.top, paint);
      if (canvas != null) canvas.drawRect(rectF.left, rectF_2.bottom, rectF.right, rectF.bottom, paint);
      if (canvas != null) canvas.drawRect(rectF.left, rectF_2.top, rectF_2.left, rectF_2.bottom, paint);
      if (canvas != null) canvas.drawRect(rectF_2.right, rectF_2.top, rectF.right, rectF_2.bottom, paint);
      paint.setColor(primaryColor);
      float radius = handleRadius;
      float borderWidth = strokeWidth;
      // Each handle is a filled half-disc (useCenter with FILL) on an edge midpoint, pushed out by
      // the stroke width and pulled back 1px toward the stroke; the angles pick the outer half:
      // left 90 to 270, right -90 to 90, top a sweep of -180 from 0, bottom 0 to 180.
      if (canvas != null) canvas.drawArc(rectF_2.left - borderWidth - radius + 1, (rectF_2.top + rectF_2.bottom) / 2 - radius, rectF_2.left - borderWidth + radius + 1, (rectF_2.top + rectF_2.bottom) / 2 + radius, 90, 180, true, paint);
      if (canvas != null) canvas.drawArc(rectF_2.right + borderWidth - radius - 1, (rectF_2.top + rectF_2.bottom) / 2 - radius, rectF_2.right + borderWidth + radius - 1, (rectF_2.top + rectF_2.bottom) / 2 + radius, -90, 180, true, paint);
      if (canvas != null) canvas.drawArc((rectF_2.left + rectF_2.right) / 2 - radius, rectF_2.top - borderWidth - radius + 1, (rectF_2.left + rectF_2.right) / 2 + radius, rectF_2.top - borderWidth + radius + 1, 0, -180, true, paint);
      if (canvas != null) canvas.drawArc((rectF_2.left + rectF_2.right) / 2 - radius, rectF_2.bottom + borderWidth - radius - 1, (rectF_2.left + rectF_2.right) / 2 + radius, rectF_2.bottom + borderWidth + radius - 1, 0, 180, true, paint);
      // The border is drawn on cropRect grown by half the stroke width, so the whole stroke lies
      // outside the crop area.
      paint.setStyle(Paint.Style.STROKE);
      //crop边框
      if (canvas != null) canvas.drawRect(rectF_2.left - borderHalfWidth, rectF_2.top - borderHalfWidth, rectF_2.right + borderHalfWidth, rectF_2.bottom + borderHalfWidth, paint);
    }
  }

  @Override
  public void onTouch(int eventAction, float touchX, float touchY, CanvasMatrix cmx) {
    final float _x, _y;

    PicMarkerView view = this.view;
    if (view != null) {
      // Touches are mapped to content coordinates and clamped to the source bitmap bounds; a
      // finger past the image edge yields the edge coordinate, so the deltas stop growing there.
      _x = Math.min(Math.max(cmx.toContentX(touchX), view.getSrcBitmapController().bounds.left),
          view.getSrcBitmapController().bounds.right);
    } else {
      _x = 0;
    }
    PicMarkerView view_1 = this.view;
    if (view_1 != null) {
      _y = Math.min(Math.max(cmx.toContentY(touchY), view_1.getSrcBitmapController().bounds.top),
          view_1.getSrcBitmapController().bounds.bottom);
    } else {
      _y = 0;
    }

    var lastTouch = this.lastTouch;
    var cropRect = this.cropRect;
    var edgeCenter = this.edgeCenter;
    var edgeBottom = this.edgeBottom;
    var edgeTop = this.edgeTop;
    var edgeRight = this.edgeRight;
    var edgeLeft = this.edgeLeft;

    switch (eventAction) {
      case MotionEvent.ACTION_DOWN: {
        lastTouch.x = _x;
        lastTouch.y = _y;
        int mask = 0;
        // Hit test with slop.
        if (_x >= cropRect.left - touchRadius && _x <= cropRect.right + touchRadius
            && _y >= cropRect.top - touchRadius && _y <= cropRect.bottom + touchRadius) {
          // Inside the slop box, each edge closer than touchRadius sets its bit, and near a corner
          // two bits combine; a crop narrower than twice the slop can set both left and right.
          // With no edge hit, the whole frame moves.
          if (Math.abs(_x - cropRect.left) < touchRadius) mask |= edgeLeft;
          if (Math.abs(_x - cropRect.right) < touchRadius) mask |= edgeRight;
          if (Math.abs(_y - cropRect.top) < touchRadius) mask |= edgeTop;
          if (Math.abs(_y - cropRect.bottom) < touchRadius) mask |= edgeBottom;
          if (mask == 0) mask = edgeCenter;
        }
        // A touch outside the expanded box leaves mask 0, so the moves that follow do nothing.
        dragMask = mask;
        ratioStrategy = pickRatio();
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        // Deltas count from the previous event, so each strategy call moves the edges by the last
        // step, not by the distance from ACTION_DOWN.
        float dx = _x - lastTouch.x;
        float dy = _y - lastTouch.y;
        lastTouch.x = _x;
        lastTouch.y = _y;

        RectF imageRect = this.imageRect;
        // Each set bit is applied on its own, with imageRect as the limit; a left|top mask calls
        // dragLeft with dx and then dragTop with dy.
        if ((dragMask & edgeLeft) == edgeLeft) ratioStrategy.dragLeft(cropRect, imageRect, dx);
        if ((dragMask & edgeRight) == edgeRight) ratioStrategy.dragRight(cropRect, imageRect, dx);
        if ((dragMask & edgeTop) == edgeTop) ratioStrategy.dragTop(cropRect, imageRect, dy);
        if ((dragMask & edgeBottom) == edgeBottom) ratioStrategy.dragBottom(cropRect, imageRect, dy);
        if ((dragMask & edgeCenter) == edgeCenter) ratioStrategy.dragCenter(cropRect, imageRect, dx, dy);

        PicMarkerView view_2 = this.view;
        if (view_2 != null) {
          view_2.invalidate();
        }

        break;
      }
      case MotionEvent.ACTION_UP: {
        PicMarkerView view_3 = this.view;
        if (view_3 != null) {
          // The view gets the frame only on release; during moves it just redraws from cropRect.
          view_3.setCropRect(cropRect);
        }
        break;
      }
    }
  }

  @Override
  public void onBlankTap(CanvasMatrix cmx) {
  }

  @Override
  public void reset() {

  }

  // 按裁剪状态码选择比例策略，未匹配时不限比例
  public RatioStrategy pickRatio() {
    EditState cropState = this.cropState;
    // A missing state gives a null code, which falls through to FreeRatio; each null check comes
    // before its comparison, so a null Integer is never unboxed.
    Integer statusId = cropState != null ? cropState.getCropStatus() : null;

    // Codes map to ratios as 2001 9/16, 2002 3/4, 2003 2/3, 2004 1, 2005 3/2, 2006 4/3 and 2007
    // 16/9; any other value gives free cropping.
    if (statusId == null || statusId != 2001) {
      if (statusId == null || statusId != 2002) {
        if (statusId == null || statusId != 2003) {
          if (statusId == null || statusId != 2004) {
            if (statusId == null || statusId != 2005) {
              if (statusId == null || statusId != 2006) {
                if (statusId == null || statusId != 2007) return FreeRatio.INSTANCE;
                // FixedRatio.ratio is shared by the single FixedRatio instance, so it is set
                // before that instance is returned and used by the drag calls.
                FixedRatio.ratio = (float) 16 / 9;
                return FixedRatio.INSTANCE;
              }else{
                FixedRatio.ratio = (float) 4 / 3;
                return FixedRatio.INSTANCE;
              }
            }else{
              FixedRatio.ratio = (float) 3 / 2;
              return FixedRatio.INSTANCE;
            }
          }else{
            FixedRatio.ratio = (float) 1;
            return FixedRatio.INSTANCE;
          }
        }else{
          // The cast binds to the numerator, which makes this a float division: 2/3 gives about
          // 0.667, where integer division would give 0.
          FixedRatio.ratio = (float) 2/3;
          return FixedRatio.INSTANCE;
        }
      }else{
        FixedRatio.ratio = (float) 3/4;
        return FixedRatio.INSTANCE;
      }
    }else{
      FixedRatio.ratio = (float) 9/16;
      return FixedRatio.INSTANCE;
    }
  }
}
