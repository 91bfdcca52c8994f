/*
 * Holds shared resources for the sticker editor: groups of type codes, the handle radius, four
 * handle icons and a scratch rectangle helper. The icons are decoded from app resources when the
 * class first loads, so AppGlobals.appContext must be set before first access, and it is checked
 * for non-null before each decode.
 */
package annotation.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;

import app.analytics.DisplayUtils;
import app.base.AppGlobals;

import com.github.weltebex.picmarker.R;

import java.util.List;

import runtime.Preconditions;
import kotlin.collections.CollectionsKt;

public final class StickerResources {
    /**
     * rectAround returns this one shared instance and overwrites it on every call, so each result
     * must be used before the next call and from one thread at a time.
     */
    public static final RectF tempRect = new RectF();
    /**
     * Callers compare these code groups against getType() values; the numbers are used exactly as
     * written.
     */
    public static final List<Integer> cornerTypes = CollectionsKt.listOf(2002, 2006, 2004, 2005, 2009, 2010);
    public static final List<Integer> mosaicTypes = CollectionsKt.listOf(1000, 1001, 1002);
    public static final List<Integer> shapeTypes = CollectionsKt.listOf(2002, 2006, 2003, 2007, 2001, 2004, 2005, 2008, 2009, 2010, 2011);
    public static final List<Integer> textTypes = CollectionsKt.listOf(3002, 3002);
    /**
     * Half the side of a selection handle. Converted to pixels when the class loads; BitmapFitter
     * sets it again in bitmap units.
     */
    public static float handleRadius = DisplayUtils.dpToPx(12);
    public static final Bitmap deleteIcon;
    public static final Bitmap rotateIcon;
    public static final Bitmap scaleIcon;
    public static final Bitmap extraIcon;
    public static final Rect iconBounds;

    static {
        Context context = AppGlobals.appContext;
        Preconditions.checkNotNull(context);
        Bitmap deleteBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_text_delete);
        Context scaleContext = AppGlobals.appContext;
        Preconditions.checkNotNull(scaleContext);
        Bitmap scaleBitmap = BitmapFactory.decodeResource(scaleContext.getResources(), R.drawable.ic_text_scale);
        Context rotateContext = AppGlobals.appContext;
        Preconditions.checkNotNull(rotateContext);
        Bitmap rotateBitmap = BitmapFactory.decodeResource(rotateContext.getResources(), R.drawable.ic_text_rotate);
        Context extraContext = AppGlobals.appContext;
        Preconditions.checkNotNull(extraContext);
        Bitmap extraBitmap = BitmapFactory.decodeResource(extraContext.getResources(), R.drawable.ic_text_extra);
        deleteIcon = deleteBitmap;
        scaleIcon = scaleBitmap;
        rotateIcon = rotateBitmap;
        extraIcon = extraBitmap;
        // Source rect of every handle icon, sized to the delete bitmap, anchored at the origin.
        iconBounds = new Rect(0, 0, deleteBitmap.getWidth(), deleteBitmap.getHeight());
        DisplayUtils.dpToPx(24);
    }

    /**
     * Returns a square of side 2 * radius centered on the point; for example (10, 20) with radius
     * 5 gives left 5, top 15, right 15 and bottom 25.
     */
    public static final RectF rectAround(float centerX, float centerY, float radius) {
        RectF rectF = tempRect;
        rectF.left = centerX - radius;
        rectF.right = centerX + radius;
        rectF.top = centerY - radius;
        rectF.bottom = centerY + radius;
        return rectF;
    }
}
