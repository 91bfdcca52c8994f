/*
 * Keeps a pixelated copy of the attached bitmap and shows it only inside, or for type 4 outside,
 * the mosaic shapes stored in the sticker history. attach stores the bitmap, matrix and view and
 * calls refreshMosaic, which posts the worker task for the current mosaic type and builds the
 * pixelated bitmap once. onTouch turns rectangle and oval drags into shapes pushed to the history.
 * drawOverlay strokes those shapes into an offscreen layer through RecordStrokeDrawer and then
 * composites the mosaic against them with fillPaint. drawRecord draws the visible outlines and
 * handles.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import annotation.shape.BaseShape;
import annotation.shape.OvalShape;
import annotation.shape.RectShape;
import annotation.shape.StickerController;
import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;
import annotation.shape.StickerResources;

import app.base.AppGlobals;
import app.dispatch.MultiTaskRunnable;
import app.draw.PathTool;
import app.draw.ToolState;
import app.task.TaskRunnable;
import app.tasks.BitmapRunnable;
import app.worker.WorkerRunnable;

import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView;

import edit.EditState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import shape.EditableItem;

/**
 * Draws a pixelated copy of the source bitmap masked by the mosaic-type shapes in the current
 * history. The shapes are stroked into an offscreen layer, and the mosaic is composited against
 * them.
 */
public final class MosaicDrawerImpl implements EditorTool {

    /**
     * Mosaic type that was last applied; null means none yet, and attach resets it to null when
     * the bitmap changes so the next refresh rebuilds.
     */
    public Integer lastMosaicType;
    /**
     * Pixelated copy of sourceBitmap, the same size as it; null until refreshMosaic builds it, and
     * drawOverlay draws nothing while it is null.
     */
    public Bitmap mosaicBitmap;
    /**
     * Maps mosaicBitmap onto the view canvas in drawOverlay; drawOverlay returns early while it is
     * null.
     */
    public Matrix matrix;
    public Bitmap sourceBitmap;
    /**
     * Source of the mosaic type, path type, paint color and size; while it is null onTouch does
     * nothing and refreshMosaic treats the type as null.
     */
    public EditState editState;
    /**
     * Shape list that onTouch pushes to and removes from, and that drawOverlay walks to count and
     * stroke mosaic shapes.
     */
    public StickerHistory history;
    public PicMarkerView view;
    /**
     * Paint used to composite mosaicBitmap onto the stroked layer; its transfer mode decides
     * whether the mosaic shows inside or outside the shapes.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by drawRecord, RecordStrokeDrawer and controller handles; each caller sets width,
     * style and color before drawing, so none can rely on the previous values.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Outline color drawRecord uses for mosaic shapes for every type except 4, which uses fully
     * transparent instead.
     */
    public final int maskColor = Color.parseColor("#8C091E49");
    /**
     * refreshMosaic posts the task whose name matches the new mosaic type to
     * AppGlobals.workerHandler.
     */
    public final MultiTaskRunnable typeZeroTask = new MultiTaskRunnable(4, this);
    public final WorkerRunnable typeOneTask = new WorkerRunnable(4, this);
    public final TaskRunnable typeTwoTask = new TaskRunnable(8, this);
    public final DotMosaicTask typeThreeTask = new DotMosaicTask(6, this);
    public final BitmapRunnable typeFourTask = new BitmapRunnable(3, this);

    public MosaicDrawerImpl() {
        // Without bitmap filtering, the blocks stay hard-edged when the matrix scales
        // mosaicBitmap.
        fillPaint.setFilterBitmap(false);
        // Default is SRC_IN: the mosaic keeps only the pixels where the layer already holds
        // stroked shapes.
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Round caps and joins give freehand mask strokes smooth ends; width 20 is also the
        // fallback used when a shape has no width.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(20);
    }

    @Override
    public void attach(Bitmap bitmap, Matrix matrix, PicMarkerView picMarkerView) {
        Intrinsics.checkNotNullParameter(picMarkerView, "view");
        // Reference comparison: any different Bitmap object, even one with the same pixels,
        // discards the old mosaic and type.
        if (bitmap != sourceBitmap) {
            // A new picture (e.g. rotated) needs its own effect bitmap.
            mosaicBitmap = null;
            lastMosaicType = null;
        }
        sourceBitmap = bitmap;
        this.matrix = matrix;
        view = picMarkerView;
        refreshMosaic();
    }

    @Override
    public void reset() {

    }

    @Override
    public void setActive(boolean b) {
        // The active flag is ignored; activating or deactivating both just re-run the refresh.
        refreshMosaic();
    }

    @Override
    public void setHistory(StickerHistory stickerHistory) {
        Intrinsics.checkNotNullParameter(stickerHistory, "record");
        history = stickerHistory;
    }

    public void refreshMosaic() {
        EditState editState = this.editState;
        Integer integer = null;
        if (editState != null) {
            integer = editState.getMosaicType();
        }

        // areEqual treats two nulls as equal, so with no editState and no previous type nothing is
        // posted.
        if (!Intrinsics.areEqual(lastMosaicType, integer)) {
            // Pending type-one to type-three tasks are removed from the worker queue before the
            // task for the new type is posted; a type outside 0 to 4 posts nothing.
            AppGlobals.workerHandler.removeCallbacks(typeOneTask);
            AppGlobals.workerHandler.removeCallbacks(typeTwoTask);
            AppGlobals.workerHandler.removeCallbacks(typeThreeTask);
            if (integer != null && integer == 0) {
                AppGlobals.workerHandler.post(typeZeroTask);
            } else if (integer != null && integer == 1) {
                AppGlobals.workerHandler.post(typeOneTask);
            } else if (integer != null && integer == 2) {
                AppGlobals.workerHandler.post(typeTwoTask);
            } else if (integer != null && integer == 3) {
                AppGlobals.workerHandler.post(typeThreeTask);
            } else if (integer != null && integer == 4) {
                AppGlobals.workerHandler.post(typeFourTask);
            }
        }

        // The mosaic is built only while none exists; attach clears it for another bitmap.
        if (mosaicBitmap == null) {
            Bitmap bitmap = sourceBitmap;
            Bitmap  mosaicBitmap = null;
            if (bitmap != null) {
                // pixelate by shrinking to 5% and scaling back up without filtering
                try {
                    // A 1000x800 source shrinks to 50x40 and is stretched back to 1000x800 without
                    // filtering, so each source pixel becomes a 20x20 block.
                    mosaicBitmap = Bitmap.createScaledBitmap(bitmap,
                            (int) (bitmap.getWidth() * 0.05f), (int) (bitmap.getHeight() * 0.05f),
                            false);
                    mosaicBitmap = Bitmap.createScaledBitmap(mosaicBitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                    mosaicBitmap = bitmap;
                }
            }
            this.mosaicBitmap = mosaicBitmap;
            // Type 0 is not 4, so updateXfermode leaves fillPaint in SRC_IN after a rebuild.
            lastMosaicType = 0;
            updateXfermode();
            // Redraws so drawOverlay uses the new mosaic at once.
            if (view != null) {
                view.invalidate();
            }
        }
    }

    /**
     * SRC_OUT keeps the mosaic only where the layer is empty, so for type 4 the area outside the
     * shapes is pixelated; every other value, including null, uses SRC_IN.
     */
    public void updateXfermode() {
        if (lastMosaicType != null && lastMosaicType == 4) {
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        } else {
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    public void onTouch(int action, float touchX, float touchY,
            ZoomableView.CanvasMatrix canvasMatrix) {
        Intrinsics.checkNotNullParameter(canvasMatrix, "cmx");
        // Touch points go from screen to content coordinates through canvasMatrix, then to image
        // coordinates through the view; with no view both stay at 0.
        float x = 0;
        if (view != null) {
            x = view.toImageX(canvasMatrix.toContentX(touchX));
        }

        float y = 0;
        if (view != null) {
            y = view.toImageY(canvasMatrix.toContentY(touchY));
        }

        // Path type 1002 goes to PathTool, 1000 draws a rectangle and 1001 an oval; any other type
        // ignores the touch.
        if (editState != null && editState.getPathType() == 1002) {
            PathTool.handleTouch(1002, view, history, action, x, y,
                    editState != null ? editState.getPaintColor() : null,
                    editState != null ? editState.getPaintSize() : null);
        } else if (editState != null && editState.getPathType() == 1000) {
            View target = view;
            Integer pc = editState != null ? editState.getPaintColor() : null;
            Float ps = editState != null ? editState.getPaintSize() : null;

            // DOWN starts the shape at the touch point; MOVE and UP only move its end, so they
            // need a preceding DOWN to do anything.
            if (action == MotionEvent.ACTION_DOWN) {
                RectShape rect = new RectShape(1000, new Path(), pc, ps,
                        Boolean.FALSE);
                // The shape in progress lives in the static ToolState.currentRect between touch
                // events, not in this object.
                ToolState.currentRect = rect;
                rect.setStart(x, y);
                if (history != null) {
                    // The shape is pushed at DOWN, so it is in the history and drawn while still
                    // being dragged.
                    history.push(rect);
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (ToolState.currentRect != null) {
                    ToolState.currentRect.setEnd(x, y);
                }

                EditableItem editableItem = ToolState.currentRect;
                if (editableItem != null) {
                    // finished is true while dragging, which is when drawRecord draws the outline.
                    editableItem.finished = Boolean.TRUE;
                }

                if (target != null) {
                    target.invalidate();
                }
            } else if (action == MotionEvent.ACTION_UP) {
                if (ToolState.currentRect != null) {
                    ToolState.currentRect.setEnd(x, y);
                }

                EditableItem editableItem = ToolState.currentRect;
                if (editableItem != null) {
                    // After release finished is false, so drawRecord shows the outline again only
                    // while the shape is selected.
                    editableItem.finished = Boolean.FALSE;
                }

                ToolState.currentRect = null;

                if (target != null) {
                    target.invalidate();
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture takes the half-drawn shape back out of the history.
                if (history != null) {
                    history.remove(ToolState.currentRect);
                }
                ToolState.currentRect = null;
            }
        } else if (editState != null && editState.getPathType() == 1001) {
            View target = view;
            Integer pc = editState != null ? editState.getPaintColor() : null;
            Float ps = editState != null ? editState.getPaintSize() : null;

            if (action == MotionEvent.ACTION_DOWN) {
                OvalShape oval = new OvalShape(1001, new Path(), pc, ps,
                        Boolean.FALSE);
                // Same sequence as the rectangle branch, but the shape is held in
                // ToolState.currentOval.
                ToolState.currentOval = oval;
                oval.setStart(x, y);
                if (history != null) {
                    history.push(oval);
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                if (ToolState.currentOval != null) {
                    ToolState.currentOval.setEnd(x, y);
                }

                EditableItem editableItem = ToolState.currentOval;
                if (editableItem != null) {
                    editableItem.finished = Boolean.TRUE;
                }

                if (target != null) {
                    target.invalidate();
                }
            } else if (action == MotionEvent.ACTION_UP) {
                if (ToolState.currentOval != null) {
                    ToolState.currentOval.setEnd(x, y);
                }

                EditableItem editableItem = ToolState.currentOval;
                if (editableItem != null) {
                    editableItem.finished = Boolean.FALSE;
                }

                ToolState.currentOval = null;

                if (target != null) {
                    target.invalidate();
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // As with the rectangle, cancel removes the oval pushed at DOWN.
                if (history != null) {
                    history.remove(ToolState.currentOval);
                }
                ToolState.currentOval = null;
            }
        }
    }

    @Override
    public void onBlankTap(ZoomableView.CanvasMatrix cmx) {
        Intrinsics.checkNotNullParameter(cmx, "cmx");
    }

    @Override
    public void drawOverlay(Canvas canvas, boolean exporting) {
        // Nothing is drawn without a canvas, a built mosaic and a matrix.
        if (canvas == null) {
            return;
        }

        Bitmap mosaicBitmap = this.mosaicBitmap;
        if (mosaicBitmap == null) {
            return;
        }

        Matrix matrix = this.matrix;
        if (matrix == null) {
            return;
        }

        // check existed mosaic
        Ref.IntRef existCount = new Ref.IntRef();
        // Counts mosaic-type editable items. With none, nothing is drawn and no layer is allocated.
        if (history != null) {
            // The first argument, an index, is unboxed and ignored; the counter lives in an IntRef
            // because a local captured by the anonymous class must be effectively final.
            Function2 counter = new Function2() {
                @Override
                public final Object invoke(Object o, Object o1) {
                    ((Number) o).intValue();
                    StickerItem p = (StickerItem) o1;

                    Intrinsics.checkNotNullParameter(p, "path");
                    Integer pt = p.getType();
                    if (StickerResources.mosaicTypes.contains(pt)) {
                        if (p instanceof EditableItem) {
                            existCount.element++;
                        }
                    }
                    return Unit.INSTANCE;
                }
            };
            history.forEachOfType(-1, counter);
        }
        // With no mosaic shapes, no offscreen layer is allocated and the image stays untouched.
        if (existCount.element <= 0) {
            return;
        }

        View view = this.view;
        // With no view, width and height stay 0 and the layer covers nothing.
        float width = 0;
        if (view != null) {
            width = view.getWidth();
        }

        View view1 = this.view;
        float height = 0;
        if (view1 != null) {
            height = view1.getHeight();
        }

        // The offscreen layer starts transparent, so the later SRC_IN or SRC_OUT compositing only
        // sees the stroked shapes, not the picture under them.
        int layerSave = canvas.saveLayer(0, 0, width, height, null);

        PicMarkerView view2 = this.view;
        if (view2 != null) {
            // Shapes are stored in image coordinates; translating to the fitted bounds and scaling
            // by the fit scale places them over the displayed image.
            BitmapFitter bitmapController = view2.getSrcBitmapController();
            if (bitmapController != null) {
                canvas.save();
                canvas.translate(bitmapController.bounds.left, bitmapController.bounds.top);
                float scale = bitmapController.scale;
                canvas.scale(scale, scale);

                StickerHistory paintHistory = history;
                if (paintHistory != null) {
                    // Strokes must be drawn before the mosaic bitmap, because fillPaint's mode
                    // reads the layer's existing pixels.
                    RecordStrokeDrawer st = new RecordStrokeDrawer(this, canvas);
                    paintHistory.forEachOfType(-1, st);
                }
                canvas.restore();
            }
        }

        canvas.drawBitmap(mosaicBitmap, matrix, fillPaint);

        // Restoring merges the masked mosaic back onto the canvas and also drops the inner save.
        canvas.restoreToCount(layerSave);
    }

    /**
     * Draws a mosaic shape's outline only while it is dragged or selected. A selected controller
     * also gets white handles unless exporting.
     */
    @Override
    public void drawRecord(Canvas canvas, StickerItem path, boolean exporting) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(path, "record");

        StickerItem p = path;
        Integer pt = p.getType();
        if (StickerResources.mosaicTypes.contains(pt)) {
            if (p instanceof EditableItem) {
                EditableItem editable = (EditableItem) p;

                if (Intrinsics.areEqual(editable.finished, true) || Intrinsics.areEqual(
                        view != null ? view.getSelectedRecord() : null, p)) {
                    Paint paint = strokePaint;

                    Float pf = editable.strokeWidth;
                    // A null width falls back to 20, matching the constructor default.
                    paint.setStrokeWidth(pf != null ? pf : 20);

                    paint.setStyle(
                            Intrinsics.areEqual(editable.stroke, true) ? Paint.Style.STROKE : Paint.Style.FILL);

                    // For type 4 the outline is fully transparent, so only the handles of a
                    // selected shape are visible.
                    paint.setColor(lastMosaicType != null && lastMosaicType == 4 ? 0 : maskColor);

                    StickerItem item = p;
                    // Rotated shapes are drawn with the canvas turned about the shape centre so
                    // the path keeps its unrotated coordinates.
                    if (item instanceof BaseShape && ((BaseShape) item).rotation != 0.0f) {
                        canvas.save();
                        BaseShape shape = (BaseShape) item;
                        canvas.rotate(shape.rotation, shape.center.x, shape.center.y);
                        canvas.drawPath(editable.path, paint);
                        canvas.restore();
                    } else {
                        canvas.drawPath(editable.path, paint);
                    }
                }

                StickerItem controller = p;
                // Handles reuse strokePaint in white at the width just set for the outline.
                if (controller instanceof StickerController
                        && Intrinsics.areEqual(view != null ? view.getSelectedRecord() : null, p)
                        && !exporting) {
                    Paint paint = strokePaint;
                    paint.setColor(Color.WHITE);
                    ((StickerController) controller).draw(canvas, paint, paint.getStrokeWidth());
                }
            }
        }
    }
}
