/*
 * Manages text and image stickers on the canvas, keeping a TextChange snapshot of the selected
 * text so edits can be pushed for undo. attach must come before insert or any layout, because text
 * size and placement come from the attached bitmap. setHistory must come before insert, update or
 * reset, which all use the history. getCurrentText, update and drawRecord refresh the snapshot
 * when the selection moves; update pushes the old one if the text changed. Touch, blank-tap,
 * activation and overlay calls do nothing here.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView;

import annotation.shape.BitmapItem;
import annotation.shape.StickerController;
import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;
import annotation.shape.TextShape;
import app.dispatch.MultiTaskRunnable;
import change.TextChange;
import edit.TextPanel;

/** The text tool: text and image stickers. */
public class TextController implements EditorTool {
    /**
     * The constructor fills both listener fields with the same panel; insert reads colour,
     * alignment, style and format from it.
     */
    public TextPanel listener;
    public listener.TextTapListener thumbnailListener;
    /** Run when a tap on a background-style text is not followed by a second one. */
    public Runnable longPressTask = new MultiTaskRunnable(5, this);
    /**
     * Set by attach; getCurrentText checks that it is a PicMarkerView, while insert and drawRecord
     * cast it without checking.
     */
    public View view;
    public StickerHistory history;
    /**
     * The attached image, null until attach; insert, reset and textPaint all depend on it.
     */
    private Bitmap bitmap;
    /**
     * A white stroke paint, used only for the selection frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used with bitmap filtering for any shape that carries no text paint of its own.
     */
    private final TextPaint bitmapPaint = new TextPaint(Paint.FILTER_BITMAP_FLAG);
    /** The selected text as last drawn or updated: pushed for undo when an update changes it. */
    private TextChange before;

    public TextController(TextPanel panel) {
        listener = panel;
        thumbnailListener = panel;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    /** The selected text or image, or null. */
    public TextShape getCurrentText() {
        // Only a PicMarkerView can report a selection; any other view, or none, means there is no
        // current text.
        StickerController selected = view instanceof PicMarkerView ? ((PicMarkerView) view).getSelectedRecord() : null;
        if (!(selected instanceof TextShape)) {
            return null;
        }
        // A new snapshot is taken only when the selection has moved to another text, so a later
        // update compares against the text as first fetched.
        if (before == null || before.shape != selected) {
            before = new TextChange((TextShape) selected);
        }
        return (TextShape) selected;
    }

    /** What the single-tap task hands to thumbnailListener: the text tapped. */
    public TextShape createThumbnail() {
        return getCurrentText();
    }

    /** Adds an image sticker, or else a text in the panel's colour, alignment and style; empty text is not added. */
    public void insert(Bitmap sticker, String text) {
        // Sizing needs an attached bitmap; with none, or with neither a sticker nor text, nothing
        // is added.
        if (this.bitmap == null || (sticker == null && TextUtils.isEmpty(text))) {
            return;
        }
        TextShape shape;
        if (sticker != null) {
            BitmapItem item = new BitmapItem();
            item.bitmap = sticker;
            // Fits the sticker within half the image on each side without enlarging it: a
            // 2000x1000 image and a 500x800 sticker give min(1, min(2, 0.625)) = 0.625.
            item.scaleFactor = Math.min(1f, Math.min(this.bitmap.getWidth() / 2f / sticker.getWidth(), this.bitmap.getHeight() / 2f / sticker.getHeight()));
            shape = item;
        } else {
            shape = new TextShape();
            shape.text = text;
            // Colour, alignment, style and format mode are taken from the panel at insert time.
            shape.textColor = listener.getPaintColor();
            shape.alignment = listener.getTextAlign();
            shape.style = listener.getDrawStyle();
            shape.mode = listener.getFormatStyle();
        }
        // Layout comes first because centring needs the measured width and height; a BitmapItem is
        // laid out with a null paint.
        shape.updateLayout(textPaint(shape));
        // Centres the scaled item: a 1000 px wide image and a 400 px text at scale 1 give offsetX
        // 300.
        shape.offsetX = (this.bitmap.getWidth() - shape.textWidth * shape.scaleFactor) / 2f;
        shape.offsetY = (this.bitmap.getHeight() - shape.textHeight * shape.scaleFactor) / 2f;
        shape.updateBounds();
        // The item is pushed as added and only then snapshotted, so later edits are compared
        // against the inserted state.
        history.push(shape);
        before = new TextChange(shape);
        ((PicMarkerView) view).setSelectedRecord(shape);
        view.invalidate();
    }

    /** Lays the text out again after a change; the change goes to the history for undo. */
    public void update(TextShape shape) {
        // A null shape, such as when nothing is selected, is ignored.
        if (shape == null) {
            return;
        }
        // The old snapshot is pushed only if it belongs to this shape and the shape now differs
        // from it; a snapshot of another shape is dropped.
        if (before != null && before.shape == shape && before.changed()) {
            history.push(before);
        }
        shape.updateLayout(textPaint(shape));
        // The next edit is compared against the state just laid out.
        before = new TextChange(shape);
        view.invalidate();
    }

    /** A paint for the text's mode bits: 1 bold, 2 italic, 4 strike-through, 8 underline. */
    private TextPaint textPaint(TextShape shape) {
        // Image stickers are laid out without a text paint.
        if (shape instanceof BitmapItem) {
            return null;
        }
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The text size is a twelfth of the longer image side, so a 1200 px side gives 100 px
        // text.
        textPaint.setTextSize(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 12f);
        textPaint.setFakeBoldText((shape.mode & 1) != 0);
        // Italic is faked with a negative skew of 0.25, which leans the glyphs to the right.
        textPaint.setTextSkewX((shape.mode & 2) != 0 ? -0.25f : 0f);
        textPaint.setStrikeThruText((shape.mode & 4) != 0);
        textPaint.setUnderlineText((shape.mode & 8) != 0);
        return textPaint;
    }

    /** After undo: texts whose format came back are laid out with a matching paint. */
    @Override
    public void reset() {
        if (history == null || bitmap == null) {
            return;
        }
        // The snapshot is taken again from the shape as it is now, so the next update compares
        // against the restored state rather than the one before undo.
        if (before != null) {
            before = new TextChange(before.shape);
        }
        for (StickerItem item : history.items) {
            // BitmapItem is also a TextShape, so it is excluded; only real texts get a new paint.
            if (item instanceof TextShape && !(item instanceof BitmapItem)) {
                ((TextShape) item).updateLayout(textPaint((TextShape) item));
            }
        }
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void onTouch(int eventAction, float touchX, float touchY, ZoomableView.CanvasMatrix cmx) {
    }

    @Override
    public void onBlankTap(ZoomableView.CanvasMatrix cmx) {
    }

    @Override
    public void attach(Bitmap b, Matrix m, PicMarkerView view) {
        // Both the view and the bitmap must be set before insert: the view supplies the selection
        // and the bitmap sizes and places the text.
        this.view = view;
        this.bitmap = b;
    }

    @Override
    public void drawRecord(Canvas canvas, StickerItem record, boolean exporting) {
        // Only type 3002 text shapes are drawn here; this tool leaves every other record alone.
        if (record.getType() != 3002 || !(record instanceof TextShape)) {
            return;
        }
        TextShape shape = (TextShape) record;
        // A shape's own text paint is used when it has one; otherwise the shared bitmap paint is.
        shape.drawText(canvas, shape.textPaint != null ? shape.textPaint : bitmapPaint);
        if (record == ((PicMarkerView) view).getSelectedRecord()) {
            // Drawing the selection also refreshes the snapshot when it is missing, belongs to
            // another shape, or no longer matches; a stale one is replaced without being pushed.
            if (before == null || before.shape != shape || before.changed()) {
                before = new TextChange(shape);
            }
            // The white selection frame is drawn only on screen, never into an export.
            if (!exporting) {
                shape.draw(canvas, paint, shape.zoom);
            }
        }
    }

    @Override
    public void setHistory(StickerHistory record) {
        history = record;
    }

    @Override
    public void drawOverlay(Canvas canvas, boolean exporting) {
    }
}
