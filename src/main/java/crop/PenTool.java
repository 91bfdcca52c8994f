/*
 * Handles pen-style drawing on a PicMarkerView: onTouch maps screen points into image coordinates,
 * picks a stroke width from the edit state's paint size and the canvas zoom, and dispatches by
 * path type. Markers (2008) and freehand arrows (2012) are built here from Path objects kept in
 * static fields of ShapeSelection and ToolState between touch events; type 2001 goes to PathTool,
 * and the shape types go to TouchDispatcher with a per-shape record factory. New records are
 * pushed to the shared StickerHistory on down and removed on cancel. drawRecord later renders
 * those records with one reused Paint, and updateSelected restyles the selected shape.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView;

import annotation.shape.BaseShape;
import annotation.shape.FreehandArrow;
import annotation.shape.StickerController;
import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;
import app.analytics.DisplayUtils;
import app.draw.PathTool;
import app.draw.ShapeSelection;
import app.draw.TouchDispatcher;
import app.image.GeometryUtils;
import change.RecordChange;
import edit.EditState;
import shape.EditableItem;
import app.draw.ToolState;
import kotlin.jvm.internal.Intrinsics;

public final class PenTool implements EditorTool {

    /**
     * One Paint is shared by every drawRecord call, so each call sets stroke width, color, style,
     * cap and join again before drawing.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Set by attach; while null, onTouch maps every point to (0, 0) and no redraw is requested.
     */
    public PicMarkerView view;

    public StickerHistory history;

    /**
     * Supplies paint size, color and path type; while null there is no path type, so onTouch draws
     * nothing.
     */
    public EditState editState;

    public PenTool() {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(20f);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    // Each set bit in mask drops the matching argument before the selected shape is updated.
    public static void updateSelected(PenTool tool, Integer color, Float strokeWidth, String label, Integer style, int mask) {
        if ((mask & 1) != 0) color = null;
        if ((mask & 2) != 0) strokeWidth = null;
        if ((mask & 4) != 0) label = null;
        if ((mask & 8) != 0) style = null;

        PicMarkerView view = tool.view;
        if (view != null) {
            StickerController record = view.getSelectedRecord();
            if (record != null) {
                // A call with every argument null or masked out changes nothing and records no
                // history.
                if (color != null || strokeWidth != null || label != null || style != null) {
                    if (record instanceof BaseShape) {
                        BaseShape baseShape = (BaseShape) record;
                        boolean same = Intrinsics.areEqual(color, baseShape.color);
                        Float recordStrokeWidth = baseShape.strokeWidth;

                        // The early exit needs color, stroke width and label to match and a
                        // non-null style equal to the shape's; when style is null the shape is
                        // always recorded and updated, even if nothing differs.
                        if (same && (strokeWidth == null
                                ? recordStrokeWidth == null
                                : recordStrokeWidth != null && strokeWidth.floatValue() == recordStrokeWidth.floatValue())) {
                            if (Intrinsics.areEqual(label, baseShape.label)) {
                                int recordStyle = baseShape.style;
                                if (style != null && style == recordStyle) {
                                    return;
                                }
                            }
                        }

                        StickerHistory history = tool.history;
                        if (history != null) {
                            // The history entry is pushed before any field is written below.
                            history.push(new RecordChange(baseShape));
                        }
                        // Only the arguments that are non-null replace the shape's values; the
                        // rest keep their current settings.
                        if (color != null) {
                            baseShape.color = color;
                        }
                        if (strokeWidth != null) {
                            baseShape.strokeWidth = strokeWidth;
                        }
                        if (label != null) {
                            baseShape.label = label;
                        }
                        if (style != null) {
                            baseShape.style = style;
                        }
                        baseShape.updateShape(true);

                        if (view != null) {
                            view.invalidate();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void attach(Bitmap bitmap, Matrix matrix, PicMarkerView picmarkerView) {
        Intrinsics.checkNotNull(picmarkerView, "view");
        this.view = picmarkerView;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void onTouch(int action, float x, float y, ZoomableView.CanvasMatrix cmx) {
        Intrinsics.checkNotNull(cmx, "cmx");
        // The screen point goes first to content coordinates through the canvas matrix, then to
        // image coordinates through the view.
        float adjustedX = view != null ? view.toImageX(cmx.toContentX(x)) : 0f;
        float adjustedY = view != null ? view.toImageY(cmx.toContentY(y)) : 0f;

        float scale = 8f;
        if (editState != null) {
            scale = editState.getPaintSize();
        }

        // Dividing by the zoom keeps the on-screen stroke width constant, e.g. paint size 8 at
        // zoom 2 gives a width of 4 in image units.
        float width = scale / cmx.scale;
        Integer type = editState != null ? editState.getPathType() : null;
        if (type != null) {
            // Marker: a translucent path whose color keeps the paint's red, green and blue with
            // alpha 64 of 255, and whose width is 4dp wider than the pen.
            if (type == 2008) {
                int color = editState != null ? editState.getPaintColor() : Color.GREEN;
                Integer argb = Color.argb(64, Color.red(color), Color.green(color), Color.blue(color));
                View target = this.view;
                Float markerWidth = width + DisplayUtils.dpToPx(4);
                // The down point is saved in ShapeSelection and the new path becomes the selected
                // shape that move and up events extend; it enters history at once so it is drawn
                // while it grows.
                if (action == MotionEvent.ACTION_DOWN) {
                    PointF start = ShapeSelection.downPoint;
                    start.x = adjustedX;
                    start.y = adjustedY;
                    Path path = new Path();
                    EditableItem marker = new EditableItem(2008, path, argb, markerWidth, Boolean.TRUE);
                    path.moveTo(adjustedX, adjustedY);
                    ShapeSelection.selectedShape = marker;
                    if (history != null) {
                        history.push(marker);
                    }
                    return;
                } else if (action == MotionEvent.ACTION_UP) {
                    EditableItem current = ShapeSelection.selectedShape;
                    if (current != null) {
                        current.finished = Boolean.FALSE;
                    }
                    ShapeSelection.selectedShape = null;
                    if (target == null) return;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    EditableItem current = ShapeSelection.selectedShape;
                    if (current != null) {
                        current.finished = Boolean.TRUE;
                    }
                    if (current != null) {
                        Path path = current.path;
                        if (path != null) {
                            path.lineTo(adjustedX, adjustedY);
                        }
                    }
                    if (target == null) return;
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    if (history != null) {
                        history.remove(ShapeSelection.selectedShape);
                    }
                    ShapeSelection.selectedShape = null;
                    return;
                } else return;
                target.invalidate();
            } else if (type == 2001) {
                Integer color = editState != null ? editState.getPaintColor() : null;
                if (editState != null) {
                    editState.getDrawStyle();
                }
                // The path for this type is built by PathTool.handleTouch, which gets the history,
                // the image point, the paint color and the computed width.
                PathTool.handleTouch(2001, view, history, action, adjustedX, adjustedY, color, width);
            } else if (type == 2012) {
                View target = this.view;
                Integer color2 = editState != null ? editState.getPaintColor() : null;
                if (editState != null) {
                    editState.getDrawStyle();
                }
                if (action == MotionEvent.ACTION_DOWN) {
                    // The arrow carries two paths: path holds the freehand body, cachedPath the
                    // two-line head rebuilt on each move. Origin and extent start at -1 as a
                    // position no move has set yet.
                    FreehandArrow arrowRecord = new FreehandArrow(2012, new Path(), color2, width, Boolean.TRUE, Boolean.FALSE);
                    arrowRecord.originX = -1.0f;
                    arrowRecord.originY = -1.0f;
                    arrowRecord.extentX = -1.0f;
                    arrowRecord.extentY = -1.0f;
                    arrowRecord.cachedPath = new Path();
                    arrowRecord.path.moveTo(adjustedX, adjustedY);
                    ToolState.currentArrow = arrowRecord;
                    if (history != null) {
                        history.push(arrowRecord);
                    }
                    return;
                } else if (action == MotionEvent.ACTION_UP) {
                    EditableItem arrowRecord = ToolState.currentArrow;
                    if (arrowRecord != null) {
                        arrowRecord.finished = Boolean.FALSE;
                    }
                    ToolState.currentArrow = null;
                    if (target == null) return;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // originX/Y is the arrow's head at the current pointer, and extentX/Y a tail
                    // point that lags behind it to give the head's direction.
                    FreehandArrow arrowRecord = ToolState.currentArrow;
                    if (arrowRecord != null) {
                        arrowRecord.finished = Boolean.TRUE;
                    }
                    if (arrowRecord != null) {
                        // The tail is only considered when both the x and the y of the pointer
                        // differ from it.
                        float ox = arrowRecord.extentX;
                        if (adjustedX != ox) {
                            float oy = arrowRecord.extentY;
                            if (adjustedY != oy) {
                                float dist = GeometryUtils.distanceBetween(adjustedX, adjustedY, ox, oy);
                                Float sw = arrowRecord.strokeWidth;
                                // Move the arrow tail up once the pointer is far enough from it
                                if (dist >= (sw != null ? sw.floatValue() : 0f) * 2 + 25f) {
                                    arrowRecord.extentX = arrowRecord.originX;
                                    arrowRecord.extentY = arrowRecord.originY;
                                }
                            }
                        }
                        arrowRecord.originX = adjustedX;
                        arrowRecord.originY = adjustedY;
                        arrowRecord.path.lineTo(adjustedX, adjustedY);
                        // The head is drawn only when the tail and head differ, since equal points
                        // give no direction.
                        if (arrowRecord.extentX != arrowRecord.originX || arrowRecord.extentY != arrowRecord.originY) {
                            float arrowLength = arrowRecord.arrowLength();
                            Log.e("zdzd", "setMovePoint: " + arrowRecord.extentX + " " + arrowRecord.extentY + " " + arrowRecord.originX + " " + arrowRecord.originY);
                            Path cachedPath = DisplayUtils.resetPath(arrowRecord.cachedPath);
                            arrowRecord.cachedPath = cachedPath;

                            float tailX = arrowRecord.extentX;
                            float tailY = arrowRecord.extentY;
                            float headX = arrowRecord.originX;
                            float headY = arrowRecord.originY;
                            double headYd = headY;
                            double headXd = headX;
                            // atan2 gives the angle from head to tail; the two barbs point 45
                            // degrees to each side of it. E.g. head (100, 100) and tail (0, 100)
                            // give 180 degrees, so with length 10 the barbs end near (92.9, 92.9)
                            // and (92.9, 107.1).
                            double math = Math.atan2(tailY - headYd, tailX - headXd);
                            double degree = math * 180 / Math.PI;
                            double angleLeft = (degree + 45) * Math.PI / 180;
                            double angleRight = (degree - 45) * Math.PI / 180;
                            double length = arrowLength;
                            float arrowX = (float) (Math.cos(angleLeft) * length + headXd);
                            float arrowY = (float) (Math.sin(angleLeft) * length + headYd);
                            float arrowX2 = (float) (headXd + Math.cos(angleRight) * length);
                            float arrowY2 = (float) (Math.sin(angleRight) * length + headYd);
                            // Each barb starts with its own moveTo from the head, so the two lines
                            // share no segment.
                            cachedPath.moveTo(headX, headY);
                            cachedPath.lineTo(arrowX, arrowY);
                            cachedPath.moveTo(headX, headY);
                            cachedPath.lineTo(arrowX2, arrowY2);
                        }
                    }
                    if (target == null) return;
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    if (history != null) {
                        history.remove(ToolState.currentArrow);
                    }
                    ToolState.currentArrow = null;
                    return;
                } else return;
                target.invalidate();
            } else if (type == 2002) {
                // Rectangle, oval, arrow, line and magnifier types share TouchDispatcher; each
                // factory receives this tool and the computed width.
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new RectOutlineRecordFactory(this, width), null);
            } else if (type == 2006) {
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new FilledRectRecordFactory(this, width), null);
            } else if (type == 2003) {
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new OvalOutlineRecordFactory(this, width), null);
            } else if (type == 2007) {
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new FilledOvalRecordFactory(this, width), null);
            } else if (type == 2005) {
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new StraightArrowRecordFactory(this, width), null);
            } else if (type == 2009) {
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new CurvedArrowRecordFactory(this, width), null);
            } else if (type == 2004) {
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new StraightLineRecordFactory(this, width), null);
            } else if (type == 2011) {
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new MagnifierRecordFactory(this, width), null);
            } else if (type == 2010) {
                // Only type 2010 passes a select listener as well; the other shape types pass
                // null.
                TouchDispatcher.dispatchTouch(view, history, action, adjustedX, adjustedY, new LabeledArrowRecordFactory(this, width), new RecordSelectListener(this));
            }
        }
    }

    @Override
    public void onBlankTap(ZoomableView.CanvasMatrix cmx) {
        Intrinsics.checkNotNull(cmx, "cmx");
    }

    @Override
    public void setHistory(StickerHistory history) {
        Intrinsics.checkNotNull(history, "record");
        this.history = history;
    }

    @Override
    public void drawOverlay(Canvas canvas, boolean exporting) {
    }

    @Override
    public void drawRecord(Canvas canvas, StickerItem record, boolean exporting) {
        Intrinsics.checkNotNull(canvas, "canvas");
        Intrinsics.checkNotNull(record, "record");

        // Only EditableItem records with a type from 2000 to 3000 inclusive are drawn; any other
        // record is skipped without touching the canvas.
        boolean canDraw = false;
        int type = record.getType();
        if (type >= 2000 && type <= 3000) {
            if (record instanceof EditableItem) {
                canDraw = true;
            }
        }

        if (canDraw) {
            Paint paint = this.paint;
            Float strokeWidth = ((EditableItem) record).strokeWidth;
            // Missing values fall back to width 20 and color 0; style is a stroke only when the
            // record's stroke flag is true, else a fill.
            paint.setStrokeWidth(strokeWidth != null ? strokeWidth : 20f);
            Integer color = ((EditableItem) record).color;
            paint.setColor(color != null ? color : 0);
            paint.setStyle(Intrinsics.areEqual(((EditableItem) record).stroke, true) ? Paint.Style.STROKE : Paint.Style.FILL);

            // Rotation is applied about the shape's center between save and restore, so it never
            // affects later records. A rotated shape is never a 2008 marker: it gets round caps and
            // joins.
            if (record instanceof BaseShape && ((BaseShape) record).rotation != 0f) {
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                canvas.save();
                float rotation = ((BaseShape) record).rotation;
                PointF center = ((BaseShape) record).center;
                canvas.rotate(rotation, center.x, center.y);
                PicMarkerView view = this.view;
                // The source bitmap comes from the view's BitmapFitter and is null when there is
                // no view, fitter or bitmap.
                BitmapFitter bmp = view != null ? view.getSrcBitmapController() : null;
                ((BaseShape) record).drawStyledPath(canvas, bmp != null ? bmp.bitmap : null, paint);
                canvas.restore();
            } else {
                // Square caps with miter joins give the unrotated marker sharp ends; every other
                // unrotated record gets round caps and joins.
                if (record.getType() == 2008) {
                    paint.setStrokeCap(Paint.Cap.SQUARE);
                    paint.setStrokeJoin(Paint.Join.MITER);
                } else {
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                }

                if (record instanceof BaseShape) {
                    BaseShape baseShape = (BaseShape) record;
                    PicMarkerView view = this.view;
                    BitmapFitter bmp = view != null ? view.getSrcBitmapController() : null;
                    baseShape.drawStyledPath(canvas, bmp != null ? bmp.bitmap : null, paint);
                } else if (record instanceof FreehandArrow) {
                    PicMarkerView view = this.view;
                    if (view != null) {
                        view.getSrcBitmapController();
                    }
                    // A freehand arrow draws its body and its head path with the same paint.
                    canvas.drawPath(((FreehandArrow) record).path, paint);
                    canvas.drawPath(((FreehandArrow) record).cachedPath, paint);
                } else {
                    canvas.drawPath(((EditableItem) record).path, paint);
                }
            }

            // The selection decoration is drawn after the record itself, so it shows on top.
            if (record instanceof StickerController) {
                PicMarkerView view = this.view;
                StickerController selected = view != null ? view.getSelectedRecord() : null;
                boolean same = Intrinsics.areEqual(selected, record);
                // The selection decoration is drawn only on the selected record and never in an
                // export. It uses color -1 and the record's stroke width, defaulting to 20.
                if (same && !exporting) {
                    Float strokeW = ((EditableItem) record).strokeWidth;
                    if (strokeW == null) {
                        strokeW = 20f;
                    }
                    paint.setColor(Color.WHITE);
                    ((StickerController) record).draw(canvas, paint, strokeW.floatValue());
                }
            }
        }
    }
}
