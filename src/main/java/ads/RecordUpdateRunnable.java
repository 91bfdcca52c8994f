/*
 * Runnable with two jobs, chosen by type, which each constructor fixes so the casts in run() match
 * what was stored. Type 0 finishes duplicating a shape in the editor: the copy gets its own
 * drawing state, is offset by 20 in x and y, is pushed onto the view's history and replaces the
 * original as the selection, and then the view is redrawn. Type 1 only passes its three stored
 * values to the static SessionManager.b.
 */
package ads;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import annotation.shape.BitmapItem;
import annotation.shape.CircleShape;
import annotation.shape.LabelInfo;
import annotation.shape.LabeledArrow;
import annotation.shape.StickerController;
import annotation.shape.StickerHistory;
import annotation.shape.StickerItem;
import annotation.shape.TextShape;

import com.github.weltebex.picmarker.ui.PicMarkerActivity;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.google.firebase.perf.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class RecordUpdateRunnable implements Runnable {

    public final int type;

    /**
     * Type 0 stores the duplicate controller here; type 1 stores the SessionManager.
     */
    public final Object record;

    /**
     * Type 0 stores the original controller being copied; type 1 stores the Context.
     */
    public final Object otherRecord;

    /**
     * Type 0 stores the PicMarkerActivity; type 1 stores the xb.a_2 argument.
     */
    public final Object activity;

  public RecordUpdateRunnable(SessionManager sessionManager, Context context, xb.a_2 gaugeMetadata) {
      this.type = 1;
    this.record = sessionManager;
    this.activity = gaugeMetadata;
            this.otherRecord  = context;
    }

  public RecordUpdateRunnable(final StickerController duplicate,
      final PicMarkerActivity activity, final StickerController original) {
    this.type = 0;
    this.record = duplicate;
    this.activity = activity;
    this.otherRecord = original;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        final StickerController duplicate = (StickerController) this.record;
        final PicMarkerActivity activity = (PicMarkerActivity) this.activity;
        final StickerController original = (StickerController) this.otherRecord;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        PicMarkerView picMarkerView;
        // Editable shapes arrive as a ready-made duplicate in record. Anything else must be a
        // TextShape, which is copied field by field from original in the last branch.
        if (duplicate instanceof shape.EditableItem) {
          // A labeled arrow gets a new text paint, text path and label cache, so the copy measures
          // and draws its label on its own.
          if (duplicate instanceof LabeledArrow) {
            LabeledArrow arrow = (LabeledArrow) duplicate;
            arrow.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            arrow.textPath = new Path();
            arrow.textCache = new LabelInfo();
          }
          // The copy gets paths of its own: the JSON copy shares the source's native path.
          ((shape.EditableItem) duplicate).path = new Path();
          if (duplicate instanceof CircleShape) {
            ((CircleShape) duplicate).innerPath = new Path();
          }
          ((shape.EditableItem) duplicate).state = new shape.EditableItemState();
          // Shifting by 20 keeps the copy from sitting exactly on top of the original.
          duplicate.moveBy(20, 20);
          picMarkerView = activity.picMarkerView;
          if (picMarkerView != null) {
            final StickerHistory history = picMarkerView.getHistoryRecord();
            if (history != null) {
              history.push((StickerItem) duplicate);
            }
          }
          // Both shapes are deselected before the copy is made the view's selection.
          original.onDeselect();
          duplicate.onDeselect();
          picMarkerView = activity.picMarkerView;
          if (picMarkerView != null) {
            picMarkerView.setSelectedRecord(duplicate);
          }
          picMarkerView = activity.picMarkerView;
          // Without a view there is nothing to redraw; otherwise control falls through to
          // invalidate() after the if chain.
          if (picMarkerView == null) {
            return;
          }
        } else if (!(original instanceof TextShape)) {
          // An original that is neither editable nor a TextShape is not duplicated, and nothing is
          // redrawn.
          return;
        } else {
          TextShape copy;
          // BitmapItem is tested first because it is a TextShape subtype. Its copy holds the same
          // bitmap object as the original, not a new bitmap.
          if (original instanceof BitmapItem) {
            BitmapItem bitmapCopy = new BitmapItem(false);
            copy = bitmapCopy;
            bitmapCopy.bitmap = ((BitmapItem) original).bitmap;
          } else {
            copy = new TextShape(false);
            String value = ((TextShape) original).text;
            Intrinsics.checkNotNullParameter(value, "value");
            copy.text = value;
          }
          final TextShape textShape = (TextShape) original;
          // Text is set again here for both branches, so the bitmap copy also gets the original's
          // text.
          String value = textShape.text;
          Intrinsics.checkNotNullParameter(value, "value");
          copy.text = value;
          copy.alignment = textShape.alignment;
          copy.textColor = textShape.textColor;
          copy.rotationAngle = textShape.rotationAngle;
          copy.style = textShape.style;
          copy.mode = textShape.mode;
          copy.scaleFactor = textShape.scaleFactor;
          copy.offsetX = textShape.offsetX;
          copy.offsetY = textShape.offsetY;
          // The layout is rebuilt only after every text and style field has been copied, so it
          // reflects all of them.
          copy.updateLayout(null);
          copy.moveBy(20, 20);
          picMarkerView = activity.picMarkerView;
          if (picMarkerView != null) {
            final StickerHistory history = picMarkerView.getHistoryRecord();
            if (history != null) {
              history.push(copy);
            }
          }
          original.onDeselect();
          picMarkerView = activity.picMarkerView;
          if (picMarkerView != null) {
            picMarkerView.setHistoryRecord(picMarkerView.getHistoryRecord());
          }
          picMarkerView = activity.picMarkerView;
          if (picMarkerView != null) {
            picMarkerView.setSelectedRecord(copy);
          }
          picMarkerView = activity.picMarkerView;
          if (picMarkerView == null) {
            return;
          }
        }
        // Both the editable and the text branch reach this line, and only once the view is known
        // to be non-null.
        picMarkerView.invalidate();
        break;

      default:
        SessionManager.b(
            (SessionManager) this.record,
            (Context) this.otherRecord,
            (xb.a_2) this.activity);
    }
  }
}
