/*
 * Pan-and-zoom base view whose onTouchEvent turns raw touches into TouchHelper state and calls the
 * TouchListener set in the constructor, which is this view itself. A second finger going down
 * fixes a focus point through onFocusStart. While two or more fingers move, translateBy pans by
 * the change in their midpoint and scaleBy scales around the focus; both write canvasMatrix, which
 * onDraw applies to the canvas. Lifting a finger ends the gesture through onGestureEnd and the
 * onTransformFinished hook. Subclasses can override the clamp bounds, minimum scale and touch
 * hooks, and CanvasMatrix maps screen points back to content coordinates.
 */
package com.github.weltebex.picmarker.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.image.GeometryUtils;

import edit.TouchHelper;
import edit.TouchHelper.TouchListener;

/**
 * 可按比例缩放，图片过大时也可通过拖拽显示图片的每个部分
 */
public class ZoomableView extends View implements TouchListener {
    /**
     * 最大放大比例
     */
    public final int maxScaleRatio = 4;
    /**
     * The focus point in content coordinates. onFocusStart sets it, and it stays fixed during the
     * pinch so scaleBy can scale around it.
     */
    public float contentFocusX;
    public float contentFocusY;
    public final TouchHelper touchHelper;

    /**
     * 画布矩阵
     */
    public static final class CanvasMatrix {
        public float scale;
        public float transX;
        public float transY;

        /**
         * Inverts onDraw's transform, where screen x = transX + scale * contentX. For example,
         * with scale 2 and transX -100, screen x 300 maps to content x 200.
         */
        public final float toContentX(float x) {
            return (x - this.transX) / this.scale;
        }

        public final float toContentY(float y) {
            return (y - this.transY) / this.scale;
        }
    }

    /**
     * 触摸事件监听
     */
    @Override
    public void onTouchAction(float x, float y, int action) {
    }

    /**
     * 开始按下
     */
    @Override
    public final void onFocusStart(float focusX, float focusY) {
        // Converts the focus to content coordinates and records the offset the current scale
        // already implies, so that scaleBy moves only by the change in that offset.
        this.contentFocusX = (focusX - this.canvasMatrix.transX) / this.canvasMatrix.scale;
        this.contentFocusY = (focusY - this.canvasMatrix.transY) / this.canvasMatrix.scale;
        this.lastOffsetX = (1 - this.canvasMatrix.scale) * this.contentFocusX;
        this.lastOffsetY = (1 - this.canvasMatrix.scale) * this.contentFocusY;
    }

    /**
     * 结束按下
     */
    @Override
    public final void onGestureEnd() {
        this.onTransformFinished();
    }

    @Override
    public final void scaleBy(float scaleFactor
    ) {
        float scale_ = this.canvasMatrix.scale * scaleFactor;
        // The new scale must lie between getMinScale() and getMinScale() * maxScaleRatio, which is
        // 0.8 to 3.2 by default. Outside that range the whole step is dropped. Because the touch
        // code still stores the new span, a rejected factor is lost rather than accumulated.
        if ((!(scale_ < this.getMinScale())) && (!(scale_ > this.getMinScale() * this.maxScaleRatio))) {
            this.canvasMatrix.scale *= scaleFactor;
            // Keeping content point c fixed on screen needs trans to change by (1 - new scale)c -
            // (1 - old scale)c. For example, with c = 100 and scale going from 1 to 1.5, the
            // offset goes from 0 to -50, so trans moves by -50 and the point stays at trans + 100,
            // unless translateBy's clamps shift it.
            float offsetX = (1 - this.canvasMatrix.scale) * this.contentFocusX;
            float offsetY = (1 - this.canvasMatrix.scale) * this.contentFocusY;
            this.translateBy(offsetX - this.lastOffsetX, offsetY - this.lastOffsetY);
            this.lastOffsetX = offsetX;
            this.lastOffsetY = offsetY;
        }
    }

    /**
     * 偏移一段位移
     */
    @Override
    public final void translateBy(float x, float y) {
        // Translation is clamped to the getMinTransX through getMaxTransX and getMinTransY through
        // getMaxTransY ranges. The max bound is applied first and the min bound last, so the min
        // wins when a range is empty.
        this.canvasMatrix.transX += x;
        this.canvasMatrix.transY += y;
        this.canvasMatrix.transX = Math.min(this.canvasMatrix.transX, this.getMaxTransX());
        this.canvasMatrix.transX = Math.max(this.canvasMatrix.transX, this.getMinTransX());
        this.canvasMatrix.transY = Math.min(this.canvasMatrix.transY, this.getMaxTransY());
        this.canvasMatrix.transY = Math.max(this.canvasMatrix.transY, this.getMinTransY());
        this.invalidate();
    }

    /**
     * Default bounds that subclasses may override. Both Y bounds are 0, so the base view never
     * pans vertically.
     */
    public float getMaxTransX() {
        return 0.0F;
    }

    public float getMaxTransY() {
        return 0.0F;
    }

    public float getMinScale() {
        return 0.8F;
    }

    /**
     * At scale 2 and width 1000, transX may range from -1000 to 0, so the scaled content always
     * covers the full width. At scale 0.8 this bound is 200, which exceeds the max of 0, so transX
     * becomes 200 and the content's right edge meets the view's right edge.
     */
    public float getMinTransX() {
        return (1 - this.canvasMatrix.scale) * this.getWidth();
    }

    public float getMinTransY() {
        return 0.0F;
    }

    /**
     * The offset (1 - scale) * contentFocus from the previous scale step, seeded by onFocusStart.
     */
    public float lastOffsetX;
    public float lastOffsetY;

    public void onTransformFinished() {
    }

    /**
     * 当前矩阵
     */
    public final CanvasMatrix canvasMatrix = new CanvasMatrix();

    public final CanvasMatrix getMCanvasMatrix() {
        return this.canvasMatrix;
    }

    /**
     * The content size defaults to the view's own size; subclasses may override it.
     */
    public float getContentHeight() {
        return this.getHeight();
    }

    public float getContentWidth() {
        return this.getWidth();
    }

    public final void setScaleTransEnabled(boolean scaleTransEnabled
    ) {
        // When false, ACTION_POINTER_DOWN no longer starts a pinch, and two-finger moves neither
        // pan nor scale. onTouchAction still receives every event.
        this.touchHelper.scaleTransEnabled = scaleTransEnabled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The superclass draws first on the untransformed canvas. The translate-then-scale applies
        // to whatever a subclass draws after calling super.onDraw.
        canvas.translate(this.canvasMatrix.transX, this.canvasMatrix.transY);
        canvas.scale(this.canvasMatrix.scale, this.canvasMatrix.scale);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh
    ) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Any non-null event is consumed by returning true, so this view keeps receiving the rest
        // of the gesture.
        super.onTouchEvent(event);
        if (event == null) {
            return false;
        } else {
            TouchHelper touchHelper = this.touchHelper;
            final boolean multiTouch = 1 < event.getPointerCount();
            // Batched historical points are reported in order before the current
            // point.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                int historySize = event.getHistorySize();
                for (int i = 0; i < historySize; ++i) {
                    if (touchHelper.listener != null) {
                        TouchListener listener = touchHelper.listener;
                        int action = event.getAction();
                        listener.onTouchAction(event.getHistoricalX(i), event.getHistoricalY(i), action);
                    }
                }
            }
            // onTouchAction receives getAction() unmasked, and always the first pointer's
            // position.
            if (touchHelper.listener != null) {
                TouchListener listener = touchHelper.listener;
                int action = event.getAction();
                listener.onTouchAction(event.getX(0), event.getY(0), action);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    touchHelper.downPoint.x = event.getX();
                    touchHelper.downPoint.y = event.getY();
                    touchHelper.hasMoved = false;
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    // A single-finger move beyond touchSlop from the down point sets hasMoved.
                    // Until the next ACTION_DOWN resets it, pinching is blocked both here and at
                    // ACTION_POINTER_DOWN.
                    if (!multiTouch && !touchHelper.hasMoved && touchHelper.touchSlop < GeometryUtils.distanceBetween(touchHelper.downPoint.x, touchHelper.downPoint.y, event.getX(), event.getY())) {
                        touchHelper.hasMoved = true;
                    }
                    if ((touchHelper.hasMoved == false) && (touchHelper.scaleTransEnabled == true) && (multiTouch == true)) {

                        touchHelper.currentSpan = TouchHelper.spacing(event);
                        TouchHelper.midpoint(event, touchHelper.currentMid);
                        if (touchHelper.listener != null) {
                            TouchListener listener = touchHelper.listener;
                            // Pans by the midpoint's movement since the last event, then scales by
                            // the span ratio; for example, spans of 200 and then 220 give a factor
                            // of 1.1.
                            float dx = touchHelper.currentMid.x - touchHelper.lastMid.x;
                            float dy = touchHelper.currentMid.y - touchHelper.lastMid.y;
                            listener.translateBy(dx, dy);
                            touchHelper.lastMid.set(touchHelper.currentMid);
                        }
                        if (touchHelper.listener != null) {
                            TouchListener listener = touchHelper.listener;
                            float scaleFactor = touchHelper.currentSpan / touchHelper.lastSpan;
                            listener.scaleBy(scaleFactor);
                            touchHelper.lastSpan = touchHelper.currentSpan;
                            break;
                        }

                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if ((touchHelper.hasMoved == false) && (touchHelper.scaleTransEnabled == true)) {
                        if (touchHelper.listener != null) {
                            // An ACTION_CANCEL at (0, 0) ends the listener's single-finger action
                            // before the pinch begins.
                            touchHelper.listener.onTouchAction(0.0F, 0.0F, MotionEvent.ACTION_CANCEL);
                        }

                        // Seeds the last and current midpoint and span from the new finger layout,
                        // so the first pinch move measures change from this moment.
                        TouchHelper.midpoint(event, touchHelper.lastMid);
                        touchHelper.currentMid.set(touchHelper.lastMid);
                        touchHelper.focusPoint.set(touchHelper.lastMid);
                        touchHelper.currentSpan = touchHelper.lastSpan = TouchHelper.spacing(event);
                        if (touchHelper.listener != null) {
                            touchHelper.listener.onFocusStart(touchHelper.focusPoint.x, touchHelper.focusPoint.y);
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting the last finger and a cancel both end the gesture, which reaches
                    // onTransformFinished.
                    if (touchHelper.listener != null) {
                        touchHelper.listener.onGestureEnd();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When one of the first two of three or more fingers lifts, the other one and
                    // the third become the first two, so the last midpoint and span are seeded
                    // from them.
                    if (event.getPointerCount() > 2 && event.getActionIndex() < 2) {
                        int kept = event.getActionIndex() == 0 ? 1 : 0;
                        touchHelper.lastMid.set((event.getX(kept) + event.getX(2)) / 2, (event.getY(kept) + event.getY(2)) / 2);
                        touchHelper.lastSpan = GeometryUtils.distanceBetween(event.getX(kept), event.getY(kept), event.getX(2), event.getY(2));
                    }
                    // Any finger lifting also ends the gesture. With only two fingers no reseeding
                    // happens, later moves are single-touch, and the pinch stops.
                    if (touchHelper.listener != null) {
                        touchHelper.listener.onGestureEnd();
                    }
                default:
            }
        }
        return true;
    }

    public ZoomableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // canvasMatrix already exists here, because field initializers run before the constructor
        // body.
        this.touchHelper = new TouchHelper(context);
        this.touchHelper.listener = this;
        // Starting at scale 1 makes the content mapping the identity; the float default of 0 would
        // make onFocusStart and toContentX divide by zero.
        this.canvasMatrix.scale = 1.0F;
    }

    public ZoomableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
