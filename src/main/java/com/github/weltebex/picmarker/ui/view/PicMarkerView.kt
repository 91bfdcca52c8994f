/*
 * A zoomable image-editing view that draws a fitted bitmap with layered edits and routes
 * single-finger gestures to a colour picker, to the selected sticker item or to the active editor
 * tool. Raw events go through onTouchAction, which applies a slop threshold to the touch tracker;
 * the tracker's listener is this view, so each gesture returns as either onTap or a stream of
 * onTouch calls. Both convert screen points to bitmap coordinates through mCanvasMatrix and
 * srcBitmapController. Edits live in one StickerHistory shared with every registered tool; any
 * history change redraws the view and resets each tool. drawContent serves both onDraw and
 * exportBitmap. cropRect, which bounds zooming, clipping and export, is reset to the fitted bitmap
 * bounds by setBitmap and onSizeChanged and stays empty until one of them runs.
 */
package com.github.weltebex.picmarker.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.base.AppGlobals
import change.RecordAction
import change.RecordChange
import change.TextChange
import common.lastShownTime
import crop.BitmapFitter
import crop.EditorTool
import crop.CropHandler
import crop.MosaicDrawerImpl
import crop.PenTool
import crop.TextController
import annotation.shape.BaseShape
import annotation.shape.StickerController
import annotation.shape.StickerHistory
import annotation.shape.TextShape
import annotation.shape.WaterMarker
import annotation.shape.StickerResources.cornerTypes
import shape.EditableItem
import app.draw.ShapeState
import app.draw.ViewState
import touch.TouchTracker
import app.image.GeometryUtils
import app.editor.listeners.ItemSelectListener
import app.editor.listeners.PickerCallback
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Receives history change notifications as StickerHistory.ChangeListener and the tracker's onTap
 * and onTouch callbacks as TouchTracker.TouchListener.
 */
class PicMarkerView(context: Context, attrs: AttributeSet?) : ZoomableView(context, attrs, 0),
    StickerHistory.ChangeListener, TouchTracker.TouchListener {
    /**
     * Tool that gets touches not used by colour picking or by the selection; setCurController
     * switches setActive off on the old tool before switching it on for the new one.
     */
    private var currentController: EditorTool? = null

    /**
     * Gets drag positions and the picked colour in colour-pick mode, and while a corner-type shape
     * is resized; when null, both are skipped.
     */
    var magnifier: PickerCallback? = null

    /**
     * drawContent reads this flag to leave the on-screen drawing unclipped while cropping.
     */
    private var cropStatus = false      //是否处于裁剪状态
    private var selectColor: Boolean = false         //拾色功能的标记

    /** When set, entering crop mode zooms out so the crop handles stay in view. */
    @JvmField
    var zoomOutOnCrop = false

    /**
     * Called after each tap that searches for a new selection, with null when nothing was hit.
     */
    var onRecordSelectedListener: ItemSelectListener? = null

    /**
     * Supplies the bitmap, its matrix, its fitted bounds in content space and its scale; the
     * coordinate conversions and all drawing depend on these values.
     */
    var srcBitmapController: BitmapFitter = BitmapFitter(this)
    /**
     * Crop area in content coordinates; the content size, zoom and pan limits below are taken from
     * it rather than from the whole bitmap.
     */
    val cropRect: RectF = RectF()
    private var historyRecord: StickerHistory = StickerHistory()
    /**
     * Registered tools in registration order, which is also the order in which they draw.
     */
    private val controllers = ArrayList<EditorTool>()

    private val waterMarker = WaterMarker()
    /**
     * downPoint is created here because onTouchAction updates it in place on every DOWN.
     */
    private val touchTracker = TouchTracker().apply {
        downPoint = PointF()
    }
    /**
     * Pixel slop for this display density; onTouch divides it by the canvas scale to get a
     * threshold in content units.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var selectedRecord: StickerController? = null

    fun getBitmapRect(): RectF {
        return srcBitmapController.bounds
    }

    override fun getContentHeight(): Float {
        return cropRect.height()
    }

    override fun getContentWidth(): Float {
        return cropRect.width()
    }

    override fun getMaxTransX(): Float {
        // a is the translation that centres cropRect at the current scale, and the range widens by
        // half the extra width beyond the fitted width. Example: view width 1000, crop 0..500, min
        // scale 2, scale 4: a = -(250*4 - 500) = -500, extra = 500*(4-2)/2 = 500, so X may range
        // from -1000 to 0. At min scale the minimum and maximum both equal a, which keeps the crop
        // centred.
        val a = -(cropRect.centerX() * mCanvasMatrix.scale - width / 2)
        return a + cropRect.width() * (mCanvasMatrix.scale - getMinScale()) / 2
    }

    override fun getMaxTransY(): Float {
        val a = -(cropRect.centerY() * mCanvasMatrix.scale - height / 2)
        return a + cropRect.height() * (mCanvasMatrix.scale - getMinScale()) / 2
    }

    override fun getMinScale(): Float {
        // Largest scale at which the whole crop area fits the view. Example: a 1080x1920 view and
        // a 540x540 crop give min(2, 3.56) = 2.
        return Math.min(
            width.toFloat() / cropRect.width(),
            height.toFloat() / cropRect.height()
        )
    }

    override fun getMinTransX(): Float {
        val a = -(cropRect.centerX() * mCanvasMatrix.scale - width / 2)
        return a - cropRect.width() * (mCanvasMatrix.scale - getMinScale()) / 2
    }

    override fun getMinTransY(): Float {
        val a = -(cropRect.centerY() * mCanvasMatrix.scale - height / 2)
        return a - cropRect.height() * (mCanvasMatrix.scale - getMinScale()) / 2
    }

    init {
        // controllers is still empty here, so this call only makes this view the listener of the
        // default history.
        setHistoryRecord(historyRecord)
        touchTracker.listener = this
    }

    fun getHistoryRecord(): StickerHistory {
        return historyRecord
    }

    fun getSelectedRecord(): StickerController? {
        return selectedRecord
    }

    /**
     * 当历史记录改变时的通知
     */
    override fun onChanged() {
        // undo calls this directly after lowering the history index, so each tool is reset against
        // the new history state.
        invalidate()
        for (controller in controllers) {
            controller.reset()
        }
    }

    /**
     * 单指触摸分发：按下后移动超过touchSlop才按滑动处理，否则抬起时视为点击
     * @param x Float
     * @param y Float
     * @param action Int
     */
    override fun onTouchAction(x: Float, y: Float, action: Int) {
        val tracker = touchTracker
        val downPoint = tracker.downPoint
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN is only recorded here, not forwarded; it is held back until the gesture
                // turns out to be a drag, so a tap never reaches onTouch.
                tracker.cancelled = false
                tracker.moving = false
                tracker.downSent = false
                downPoint.set(x, y)
            }
            MotionEvent.ACTION_UP -> {
                if (!tracker.cancelled) {
                    if (tracker.moving) {
                        // After CANCEL the cancelled flag suppresses the UP, so neither onTouch
                        // nor onTap gets it.
                        tracker.listener?.onTouch(x, y, MotionEvent.ACTION_UP)
                    } else {
                        tracker.listener?.onTap(x, y)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!tracker.cancelled) {
                    if (!tracker.moving) {
                        val dx = downPoint.x - x
                        val dy = downPoint.y - y
                        // The slop is read from the application context here rather than from the
                        // touchSlop field.
                        val slop = ViewConfiguration.get(AppGlobals.appContext!!).scaledTouchSlop.toFloat()
                        // A drag starts only when at least one axis moves strictly more than the
                        // slop. Example: slop 24, dx 20, dy 30 starts a drag; dx 24, dy 24 does
                        // not. Once moving is set, later moves skip this check.
                        if (!(slop < abs(dx)) && !(slop < abs(dy))) {
                            return
                        }
                    }
                    tracker.moving = true
                    if (!tracker.downSent) {
                        //补发按下事件
                        tracker.listener?.onTouch(downPoint.x, downPoint.y, MotionEvent.ACTION_DOWN)
                        tracker.downSent = true
                    }
                    tracker.listener?.onTouch(x, y, MotionEvent.ACTION_MOVE)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                tracker.cancelled = true
                // CANCEL is forwarded even if no drag started, so onTouch can get CANCEL without a
                // preceding DOWN.
                tracker.listener?.onTouch(x, y, MotionEvent.ACTION_CANCEL)
            }
        }
    }

    /**
     * 点击(选择Sticker项)
     * @param x Float
     * @param y Float
     */
    override fun onTap(x: Float, y: Float) {
        //屏幕坐标转换为bitmap中的坐标
        val cx = toImageX(mCanvasMatrix.toContentX(x))
        // toImageX and toImageY clamp to the bitmap bounds first, so a tap outside the image maps
        // to its nearest edge.
        val cy = toImageY(mCanvasMatrix.toContentY(y))
        //点击前是否已有选中项目
        val hadSelection = selectedRecord != null

        //是否存在已选中项目，并且该项目包含刚点击的点
        val contained = selectedRecord?.run { isDeleteHit(cx, cy) } ?: false
        // A tap on the delete handle of the current selection removes that selection.
        if (contained) {
            deleteSelection()
        } else {
            //点击位于已选中项目附近
            if (selectedRecord?.contains(cx, cy) == true) {
                //当前编辑项是文本，才需要进行双击单击判断
                val textController = currentController as? TextController
                if (textController != null) {
                    val t = selectedRecord
                    if (t is TextShape) {
                        // For a text selection whose style is not 4003, a tap opens the text
                        // dialog; for style 4003 the tap is timed against the shared
                        // lastShownTime.
                        if (t.style != 4003) {
                            textController.listener?.showTextDialog(t)
                        } else {
                            val currentTimeMillis = System.currentTimeMillis()
                            // Example: taps at 1000 ms and 1300 ms are 300 ms apart, under 400 ms,
                            // so the second tap cancels the pending longPressTask and opens the
                            // colour picker. Otherwise the task is posted to run after 400 ms.
                            val isDoubleTap =
                                currentTimeMillis - lastShownTime < 400
                            lastShownTime = currentTimeMillis

                            val timeOut = textController.longPressTask
                            if (isDoubleTap) {
                                textController.view?.removeCallbacks(timeOut)
                                textController.listener?.showColorPicker(t)
                            } else {
                                textController.view?.postDelayed(timeOut, 400)
                            }
                        }
                    }
                }


                //编辑点在项目附近时生效
                val controller = (currentController as? PenTool)
                // With the pen tool active, a tap on a selected BaseShape is passed to the tool's
                // edit state.
                if (controller != null) {
                    val p = selectedRecord
                    if (p is BaseShape) {
                        controller.editState?.onShapeTapped(p)
                    }
                }
            } else {


                // The tap missed the current selection, so the selection is cleared before the
                // topmost hit is searched for.
                selectedRecord = null
                //选中最上层
                val history = historyRecord
                // This walks from the newest record down, so the topmost item near the handle is
                // selected. Every controller visited is deselected, including the one chosen.
                // Action records and deleted controllers are skipped.
                for (index in history.index downTo 0) {
                    val item = history.items[index]
                    if (item is RecordAction) {
                        continue
                    }
                    if (item is StickerController && item.isDeleted()) {
                        continue
                    }
                    if (item is StickerController) {
                        if (selectedRecord == null) {
                            if (item.contains(cx, cy)) {
                                item.onDeselect()
                                selectedRecord = item
                            } else {
                                item.onDeselect()
                            }
                        } else {
                            item.onDeselect()
                        }
                    }
                }
                // The listener is notified even when the result is null.
                onRecordSelectedListener?.onItemSelected(selectedRecord)
                // This lays out the new selection's handles for the current zoom.
                setSelectedRecord(selectedRecord)

                // A tap on empty space reaches the tool only when nothing was selected before the
                // tap, so the first blank tap after a selection only clears that selection.
                if (selectedRecord == null && !hadSelection) {
                    currentController?.onBlankTap(mCanvasMatrix)
                }
            }
        }
        invalidate()    //刷新布局
    }


    companion object {
        /**
         * Integer zero used as the lower clamp for colour sampling.
         */
        const val ZERO = 0
    }

    /**
     * 触摸事件处理
     * @param x Float
     * @param y Float
     * @param action Int
     */
    override fun onTouch(x: Float, y: Float, action: Int) {
        //按下点 相对canvas中的坐标
        val cx = toImageX(mCanvasMatrix.toContentX(x))
        val cy = toImageY(mCanvasMatrix.toContentY(y))
        //当前缩放的情况下，单次滑动触发的位移
        val nearThreshold = touchSlop / mCanvasMatrix.scale

        // Colour-pick mode uses every event itself and returns, so neither the selection nor the
        // tool sees these touches.
        if (selectColor) {
            val currentShape = ShapeState.currentShape
            val bitmap = srcBitmapController.bitmap
            val history = historyRecord
            val magnifier = magnifier
            //放大镜的半径
            val radius = ShapeState.pickerRadius
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    // Each move rebuilds the picker frame as a square of side 2 × radius around
                    // the point, plus a tiny circle at its centre.
                    currentShape?.path?.reset()
                    //调整路径
                    ShapeState.currentShape?.path?.addRect(
                        cx - radius, cy - radius,
                        cx + radius, cy + radius, Path.Direction.CCW
                    )
                    ShapeState.currentShape?.path?.addCircle(
                        cx,
                        cy,
                        0.2f,
                        Path.Direction.CCW
                    )
                    //保存当前的触点
                    ShapeState.pickerPoint.x = cx
                    ShapeState.pickerPoint.y = cy
                    magnifier?.onDrag(this, x, y)
                    invalidate()
                    return
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    //抬起 或 取消移动 时，从history中移除该项
                    history?.remove(currentShape)
                    // The temporary frame item pushed on DOWN is taken out of history and the
                    // shared state before sampling.
                    ShapeState.currentShape = null
                    invalidate()

                    // Touch coordinates are truncated and clamped to [0, size-1]. For example, cx
                    // 1200 on a 1000 px wide bitmap samples column 999. With no bitmap, the result
                    // is BLACK. A cancel picks nothing.
                    val sampleX = max(min(cx.toInt(), (bitmap?.width ?: ZERO) - 1), ZERO)
                    val sampleY = max(min(cy.toInt(), (bitmap?.height ?: ZERO) - 1), ZERO)
                    magnifier?.onColorChanged(if (action == MotionEvent.ACTION_CANCEL) null else if (bitmap != null) bitmap.getPixel(sampleX, sampleY) else Color.BLACK)
                }
                MotionEvent.ACTION_DOWN -> {
                    //创建新的点 为上面的编辑选框，最终会在ACTION_MOVE中添加触屏点的位置
                    val path = Path()
                    // The picker frame is a new item pushed into history for the length of the
                    // gesture and removed again on UP or CANCEL.
                    val newShape = EditableItem(2001, path, -1, radius, true)
                    ShapeState.currentShape = newShape
                    history?.push(newShape)
                }
            }
            return
        }


        val selection = selectedRecord
        if (selection != null) {
            val cp = ViewState.lastAngle
            val history = historyRecord
            val magnifier = magnifier
            val ep = ViewState.lastPoint
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    // The delta is measured from the previous event and ep then moves forward, so
                    // moveBy gets small steps rather than the total from DOWN.
                    val dx = cx - ep.x
                    val dy = cy - ep.y
                    ep.x = cx
                    ep.y = cy
                    // At most one mode flag is true for a gesture, because DOWN clears them all
                    // and then sets one.
                    when {
                        ViewState.bending -> {
                            selection.moveThirdPoint(cx, cy)
                        }
                        ViewState.moving -> {
                            selection.moveBy(dx, dy)
                        }
                        ViewState.resizing -> {
                            //本体形变
                            if (selection is TextShape) {
                                // Scale is the ratio of the current to the previous distance from
                                // offsetX/offsetY. For example 150 / 100 gives 1.5. On DOWN, lastDistance
                                // holds the distance at the touch point; if it is 0, scale stays
                                // 1.
                                var scale = 1f
                                val a = GeometryUtils.distanceBetween(
                                    cx, cy,
                                    selection.offsetX, selection.offsetY
                                )
                                val lastDistance = ViewState.lastDistance
                                if (lastDistance != 0f) {
                                    scale = a / lastDistance
                                }
                                ViewState.lastDistance = a
                                // Text resizing passes the distance ratio; other items get a scale
                                // of 1 and resize from the end point alone.
                                selection.moveEndPoint(cx, cy, scale, nearThreshold)
                            } else {
                                selection.moveEndPoint(cx, cy, 1f, nearThreshold)
                                if (selection is BaseShape) {
                                    if (cornerTypes.contains(selection.getType())) {
                                        // Resizing a corner-type shape also drives the magnifier
                                        // so the dragged corner can be seen.
                                        magnifier?.onDrag(this, x, y)
                                    }
                                }
                            }
                        }
                        ViewState.rotating -> {
                            //本体旋转
                            val a = GeometryUtils.angleBetween(
                                selection.getCenter().x,
                                selection.getCenter().y,
                                cx, cy
                            )
                            // cp is the angle saved on DOWN or on the previous MOVE, so this
                            // passes the angle change since the last event, and lastAngle then moves
                            // forward.
                            selection.rotateBy(a - cp)
                            ViewState.lastAngle = a
                        }
                    }
                    invalidate()
                }
                MotionEvent.ACTION_DOWN -> {
                    //标记重置了，接下来才处理
                    ViewState.moving = false
                    ViewState.resizing = false         //根据选中区域判断动作类型
                    ViewState.rotating = false
                    ViewState.bending = false
                    //将按压点作为 当前编辑time的坐标
                    ep.x = cx
                    ep.y = cy
                    //手指落点为起始点
                    ViewState.startPoint.set(ep)
                    ViewState.lastDistance = 0f

                    // Hit tests run in the order scale, rotate, extra; when none matches, moving
                    // is set. Each DOWN therefore starts one edit mode even when the finger lands
                    // away from the item.
                    if (selection.isScaleHit(cx, cy)) {
                        ViewState.resizing = true
                    } else if (selection.isRotateHit(cx, cy)) {
                        ViewState.rotating = true    //本体旋转
                        val a = GeometryUtils.angleBetween(
                            selection.getCenter().x,
                            selection.getCenter().y,
                            cx, cy
                        )
                        // The starting angle from the item centre to the finger is saved so the
                        // first MOVE rotates only by the change since DOWN.
                        ViewState.lastAngle = a
                    } else if (selection.isExtraHit(cx, cy)) {
                        ViewState.bending = true
                    } else {
                        ViewState.moving = true   //除去以上3种情况为移动
                    }

                    // A change record is pushed before any movement of this gesture, so it holds
                    // the item as it was before the edit.
                    if (ViewState.resizing
                        || ViewState.moving
                        || ViewState.rotating
                        || ViewState.bending
                    ) {
                        if (selection is BaseShape) {
                            selection.finished = true         //将编辑标记设为true
                            history?.push(RecordChange(selection))
                        }
                        if (selection is TextShape) {
                            val a = GeometryUtils.distanceBetween(
                                cx, cy,
                                selection.offsetX, selection.offsetY
                            )
                            // The distance from the text's offset point becomes the baseline for
                            // the first scale ratio on MOVE.
                            ViewState.lastDistance = a
                            history?.push(TextChange(selection))
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (selection is BaseShape) {
                        selection.finished = false
                    }


                    //顶点编辑手势
                    if (ViewState.resizing && selection is BaseShape) {
                        // After resizing a rotated shape, the start point is rotated by the
                        // shape's angle and then turned back about the centre of the handle box;
                        // the shape is shifted by the difference between that point and its start
                        // point.
                        val angle = selection.rotation
                        if (0f != angle) {
                            val cp = selection.startHandle
                            val cx =
                                (cp.left + selection.endHandle.right) / 2
                            val cy =
                                (cp.top + selection.endHandle.bottom) / 2
                            val move = selection.rotatePoint(
                                selection.startX,
                                selection.startY,
                                angle
                            )
                            val start = GeometryUtils.rotatePoint(
                                move.x, move.y,
                                -selection.rotation,
                                cx, cy
                            )
                            selection.moveBy(
                                start.x - selection.startX,
                                start.y - selection.startY
                            )
                        } else {
                            // The resize kept the old pivot: centre it on the new box.
                            selection.updateShape(true)
                        }
                    }

                    if (selection is BaseShape
                        && cornerTypes.contains(selection.getType())
                    ) {
                        // Null tells the magnifier that the corner drag has ended.
                        magnifier?.onColorChanged(null)
                    }
                    invalidate()
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (selection is BaseShape && cornerTypes.contains(selection.getType())) {
                        magnifier?.onColorChanged(null)
                    }
                    invalidate()
                }
            }

            // The mode flags stay set from DOWN, so every event of an edit gesture lays out the
            // handles at the current zoom and returns before the tool sees it.
            if (ViewState.moving || ViewState.resizing || ViewState.rotating || ViewState.bending) {
                (selectedRecord as StickerController).layoutHandles(mCanvasMatrix.scale)
                return     //选中编辑项为true 且 可进行编辑时，直接返回
            }
        }

        // Reached with no selection, or when no edit mode is set; any selection is dropped and the
        // raw screen event goes to the current tool together with the canvas matrix.
        selectedRecord?.onDeselect()
        selectedRecord = null

        invalidate()
        currentController?.onTouch(action, x, y, mCanvasMatrix)
    }

    /**
     * 视图变换结束后，按当前缩放同步选中项
     */
    override fun onTransformFinished() {
        // Handle sizes depend on the zoom scale, so they are laid out again once a pan or zoom
        // ends.
        if (selectedRecord != null) {
            (selectedRecord as StickerController).layoutHandles(mCanvasMatrix.scale)
        }
        invalidate()
    }

    fun deleteSelection() {
        // A change record is pushed before the item is marked deleted. Deleted items stay in
        // history, and onTap's search skips them.
        val t = selectedRecord ?: return
        // Only BaseShape and TextShape selections are deleted and cleared. Any other selection
        // stays as it is.
        if (t is BaseShape) {
            historyRecord.push(RecordChange(t))//成功选中变换记录则推送历史
            t.markDeleted()
            selectedRecord = null
        } else if (t is TextShape) {
            historyRecord.push(TextChange(t))
            t.markDeleted()
            selectedRecord = null
        }
        invalidate()
    }


    /**
     * 将点击点相对布局转换为相对bitmap
     * @param x Float
     * @return Float
     */
    fun toImageX(x: Float): Float {
        val source = srcBitmapController.bounds
        val bound = srcBitmapController.bounds
        // Clamps to the fitted bounds, then maps into bitmap pixels. Example: left 40, scale 0.5,
        // x 140 gives (140 - 40) / 0.5 = 200; x 10 is clamped to 40 and gives 0.
        var tx = x.coerceAtLeast(bound.left)
        tx = tx.coerceAtMost(bound.right)
        return (tx - source.left) / srcBitmapController.scale
    }

    /**
     * 将点击点相对布局转换为相对bitmap
     * @param y Float
     * @return Float
     */
    fun toImageY(y: Float): Float {
        val source = srcBitmapController.bounds
        val bound = srcBitmapController.bounds
        // Same mapping as toImageX on the vertical axis; top..bottom maps to 0..height / scale.
        var ty = y.coerceAtLeast(bound.top)
        ty = ty.coerceAtMost(bound.bottom)
        return (ty - source.top) / srcBitmapController.scale
    }

    /**
     * 导出Bitmap，忽略视图矩阵
     * @param cropOption Should the output be cropped by cropRect. 由cropRect所裁剪为新的界面
     * @return Bitmap
     */
    fun exportBitmap(cropOption: Boolean): Bitmap {
        // A copy, so replacing or changing it here leaves the field alone.
        var cropRect = RectF(cropRect)

        if (!cropOption) {
            cropRect = RectF(srcBitmapController.bounds)
        }

        // Fraction of the fitted bitmap width that the crop covers.
        val scaleX = cropRect.width() / srcBitmapController.bounds.width()    //当前布局所看到的
        // Output pixels per content unit: the crop's share of the bitmap's real width, but never
        // narrower than 1080 px. Example: a 4000 px bitmap fitted to 1000 units with a 500-unit
        // crop gives max(2000, 1080) / 500 = 4, so 2000 px out; an 800 px bitmap exported whole
        // over 1000 units gives 1.08, so 1080 px.
        val scaleCoeff =
            Math.max((srcBitmapController.bitmap?.width ?: 0).toFloat() * scaleX, 1080f) / cropRect.width()    //当前布局应输出的比例

        // Each side is at least 20 px.
        val resultBitmap = Bitmap.createBitmap(
            Math.max((cropRect.width() * scaleCoeff).toInt(), 20),
            Math.max((cropRect.height() * scaleCoeff).toInt(), 20),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(resultBitmap)
        // Together these map a content point p to scaleCoeff × (p - cropRect's top-left), so the
        // crop corner lands at the output origin.
        canvas.translate(-cropRect.left, -cropRect.top)
        canvas.scale(scaleCoeff, scaleCoeff, cropRect.left, cropRect.top)
        // cropOption is passed as drawExportUi, which decides the clipping, the crop tool overlay
        // and the watermark.
        drawContent(canvas, true, cropOption)
        return resultBitmap
    }

    fun undo() {
        val history = historyRecord
        val index = history.index
        // index points at the newest live entry, and -1 means there is nothing to undo. Only
        // RecordAction entries run their own undo, but the index drops for every entry.
        if (index >= 0) {
            val record = history.items.getOrNull(index)
            if (record is RecordAction) {
                record.undo()
            }
            history.index--
            history.listener?.onChanged()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // On screen the content is clipped to the crop unless crop mode is on.
        drawContent(canvas, false, true)
    }

    /**
     * 视图大小变换时重新调整图片大小
     *
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-fitting resets the crop to the whole bitmap, discarding any crop area set earlier.
        srcBitmapController.fitBitmap()
        cropRect.set(srcBitmapController.bounds)
    }

    fun drawContent(canvas: Canvas, ignoreScreenContent: Boolean, drawExportUi: Boolean) {

        // The clip applies only when drawExportUi is true, and then either outside crop mode or
        // while exporting. Example: on screen during cropping there is no clip, so the area
        // outside the crop stays visible; exportBitmap(false) is also unclipped.
        val clipped = (!cropStatus || ignoreScreenContent) && drawExportUi
        //非裁剪状态或导出时，内容限制在裁剪区内
        if (clipped) {
            canvas.save()
            canvas.clipRect(cropRect)
        }

        //先画出原图
        srcBitmapController.run {
            bitmap?.let {
                // The base image is drawn in content space through the fitter's matrix.
                canvas.drawBitmap(it, matrix, paint)
            }
        }

        //在原图上想要实现的就是下面的功能，如 对图片进行剪裁后，再去对图片进行 马赛克/贴图 等操作
        //=======开始=======
        for (controller in controllers) {
            //对马赛克层额外绘制
            if (controller is MosaicDrawerImpl) {
                // Mosaic overlays go straight onto the base image, below all history records.
                controller.drawOverlay(canvas, ignoreScreenContent)
            }
        }

        canvas.save()
        // This transform is the inverse of toImageX/Y, so records kept in bitmap pixel coordinates
        // line up with the image; every record is offered to every tool.
        canvas.translate(srcBitmapController.bounds.left, srcBitmapController.bounds.top)
        canvas.scale(srcBitmapController.scale, srcBitmapController.scale)

        historyRecord.forEachOfType(-1) { _, record ->
            controllers.forEach {
                it.drawRecord(canvas, record, ignoreScreenContent)
            }
        }
        canvas.restore()    //历史记录的都画完后回来，然后准备画其他编辑

        //绘制文字和其他层
        for (controller in controllers) {
            // Crop and mosaic overlays are left out here: mosaic was drawn earlier, and crop is
            // drawn last under its own condition.
            if (controller is CropHandler
                || controller is MosaicDrawerImpl
            ) {
            } else {
                controller.drawOverlay(canvas, ignoreScreenContent)
            }
        }

        if (drawExportUi) {
            for (controller in controllers) {
                // The crop overlay is drawn after all other layers, so it sits above every edit.
                if (controller is CropHandler) {
                    controller.drawOverlay(canvas, ignoreScreenContent)
                }
            }
        }
        //=======结束=======



        //插入水印相关的工作。。
        val right = cropRect.right
        val bottom = cropRect.bottom
        waterMarker.run {
            // Not in exportBitmap(false), whose picture becomes the new base image (rotate, flip).
            if (enabled && drawExportUi) {
                canvas.save()
                // Anchors the watermark's width × height box to the bottom-right corner of the
                // crop.
                canvas.translate(right - width, bottom - height)
                paint.setShadowLayer(1f, 1f, 1f, Color.BLACK)
                paint.style = Paint.Style.FILL
                paint.color = Color.WHITE
                layout?.draw(canvas)
                // A zero radius clears the shadow layer set above, so later uses of this paint
                // draw without a shadow.
                paint.setShadowLayer(0f, 0f, 0f, Color.GRAY)
                canvas.restore()
            }
        }


        if (clipped) {
            // Matches the save made for the clip at the start.
            canvas.restore()
        }
    }

    //设置原图
    fun setBitmap(bitmap: Bitmap?) {
        // Every tool is re-attached with the new bitmap and matrix, and the crop is reset to the
        // new fitted bounds; no redraw is requested here.
        srcBitmapController.bitmap = bitmap
        srcBitmapController.fitBitmap()
        for (controller in controllers) {
            controller.attach(bitmap, srcBitmapController.matrix, this)
        }
        cropRect.set(srcBitmapController.bounds)
    }

    //设置裁剪区域
    fun setCropRect(rect: RectF) {
        // The rect is copied in content coordinates and bounds both the zoom limits and the clip.
        cropRect.set(rect)
        invalidate()
    }

    fun setCropStatus(status: Boolean) {
        cropStatus = status
    }

    fun setCurController(controller: EditorTool?) {
        //标记为  取消状态
        currentController?.setActive(false)
        currentController = controller
        currentController?.setActive(true)

        if (null != selectedRecord) {
            selectedRecord?.onDeselect()
            selectedRecord = null
            invalidate()
        }
    }

    /** Registers a tool: it shares the history, is attached to the bitmap and draws its records. */
    fun addController(controller: EditorTool) {
        controllers.add(controller)
        // If the history is replaced later, setHistoryRecord passes the new one to this tool too.
        controller.setHistory(historyRecord)
        controller.attach(srcBitmapController.bitmap, srcBitmapController.matrix, this)
    }

    fun setHistoryRecord(b: StickerHistory?) {
        var b = b
        // Null is replaced by a fresh empty history, so historyRecord is never null.
        if (null == b) {
            b = StickerHistory()      //一个默认的新历史
        }
        historyRecord = b
        historyRecord.listener = this
        for (controller in controllers) {
            controller.setHistory(historyRecord)
        }
    }

    fun setSelectColor(select: Boolean) {
        selectColor = select
    }

    fun setSelectedRecord(record: StickerController?) {
        selectedRecord = record
        // Only lays out the handles for the current zoom; it neither deselects the previous item
        // nor redraws.
        if (record != null) {
            selectedRecord?.layoutHandles(mCanvasMatrix.scale)
        }
    }

}
