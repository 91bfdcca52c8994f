/*
 * Pads a view downward by the status bar height. The class also holds a static pending keyboard
 * task, which SoftInputResultReceiver reads, and a timestamp field.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.base.AppGlobals;
import checks.Preconditions;

public final class StatusBarUtils {
    public static ShowKeyboardTask showKeyboard;
    public static long lastShownTime = 0L;


    public static void applyStatusBarPadding(View contentView) {
        if (contentView != null) {
            int paddingLeft = contentView.getPaddingLeft();
            int paddingTop = contentView.getPaddingTop();
            Context appContext = AppGlobals.appContext;
            Preconditions.checkNotNull(appContext);
            // getIdentifier returns 0 when the framework does not define status_bar_height, and
            // that value selects the fallback below.
            int heightResId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight;
            if (heightResId > 0) {
                Context context = AppGlobals.appContext;
                Preconditions.checkNotNull(context);
                statusBarHeight = context.getResources().getDimensionPixelSize(heightResId);
            } else {
                // Fall back to 24dp when the system dimension is missing
                statusBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
            }
            // The height is added to the existing top padding, so calling this twice on one view
            // adds it twice. A null view is ignored.
            contentView.setPadding(paddingLeft, paddingTop + statusBarHeight, contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
    }


}
