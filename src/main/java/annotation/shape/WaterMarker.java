/*
 * Builds the watermark from preferences: a text template whose {...} date pattern is filled with
 * the current time, measured and laid out right-aligned with a white 14dp anti-aliased paint. The
 * constructor does all the work once, reading the enabled flag and the text at construction, so
 * later preference changes need a new instance.
 */
package annotation.shape;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.analytics.DisplayUtils;
import app.base.AppGlobals;

public final class WaterMarker {
    public final String text;
    public final TextPaint paint;
    public final StaticLayout layout;
    public float width;
    public final float height;
    public final boolean enabled = AppGlobals.getPrefs().getBoolean("KEY_WATER_MARKER_ENABLE", false);

    public WaterMarker() {
        String pref = AppGlobals.getPrefs().getString(
                "KEY_WATER_MARKER_TEXT", "\ufe0fPicMarker \u00a9\ufe0f\n{yyyy-MM-dd HH:mm} \ud83d\udd52"
        );
        String text = pref;
        if (pref != null) {
            try {
                // The first {...} block holds a date format; every such block is replaced by the formatted date
                Pattern datePattern = Pattern.compile("\\{.*?\\}");
                Matcher matcher = datePattern.matcher(pref);
                String dateText = matcher.find(0) ? matcher.group() : null;
                if (dateText != null) {
                    // Strips the braces, so a block such as {yyyy-MM-dd HH:mm} yields the pattern
                    // yyyy-MM-dd HH:mm.
                    String datePattern2 = dateText.substring(1, dateText.length() - 1);
                    String dateValue = new SimpleDateFormat(datePattern2, Locale.getDefault()).format(new Date());
                    // The formatted date is used as a replacement string; any exception here or
                    // from an invalid pattern lands in the catch and leaves the raw template.
                    text = datePattern.matcher(text).replaceAll(dateValue);
                }
            } catch (Throwable e) {
                // Keep the unformatted text
            }
        }
        this.text = text;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.paint.setTextSize(DisplayUtils.dpToPx(14));
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(DisplayUtils.dpToPx(1));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        width = 0.0F;
        if (this.text != null) {
            String[] parts = this.text.split("\n");
            for (String part : parts) {
                // The widest line sets the layout width, and the +1 below offsets the int
                // truncation so that line does not wrap.
                width = Math.max(width, StaticLayout.getDesiredWidth(part, paint));
            }
        }
        layout = new StaticLayout(
                this.text, paint, (int) width + 1, Layout.Alignment.ALIGN_OPPOSITE, 1.0F, 1.0F, false
        );
        float layoutHeight = layout.getHeight();
        // The 8dp padding is added only after layout, so it pads the reported size but not the
        // text area.
        width += DisplayUtils.dpToPx(8);
        height = layoutHeight + DisplayUtils.dpToPx(8);
    }
}
