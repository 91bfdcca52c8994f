/*
 * Unrelated static helpers that share no state: colour brightness, encoding an integer duration
 * into a tagged long, stepping an index, merging looked-up span entries, replacing a span,
 * building a script call, wrapping an executor, and argument or state checks. The class also
 * implements three factory interfaces, whose instance methods create a component through the
 * analytics connector registrar and a new ArrayDeque.
 */
package app.image;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.gx1;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.qw1;
import com.google.android.gms.internal.ads.sw1;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import logging.Logger;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.Executor;

import factory.CollectionFactory;

import org.json.JSONObject;

import components.ComponentContainer;
import components.ComponentFactory;

import conversion.DurationMath;

import duration.DurationConstants;
import duration.DurationSettings;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import kotlin.ranges.LongRange;

import checks.Preconditions;

import providers.ComponentProvider;

public final class MiscUtils implements ComponentProvider, CollectionFactory, ComponentFactory {
    // True when the colour is light (perceived brightness above half).
    public static boolean isLightColor(int i) {
        // Uses the weighted sum 0.299 R + 0.587 G + 0.114 B, so the test holds when that sum
        // exceeds 127.5: grey 128 counts as light and grey 127 does not.
        return 1 - ((((double) Color.blue(i)) * 0.114d) + ((((double) Color.green(i)) * 0.587d) + (((double) Color.red(i)) * 0.299d))) / 255 < 0.5d;
    }

    // Encodes the value as nanoseconds when it fits, otherwise as clamped milliseconds with the low bit set.
    public static final long toDurationBits(int i, DurationUnit timeUnit) {
        long j;
        Preconditions.requireNonNullNamed("unit", timeUnit);
        // Units no larger than seconds are converted to nanoseconds and shifted left, leaving the
        // low bit 0 to mark the nanosecond form.
        if (timeUnit.compareTo(DurationUnit.SECONDS) <= 0) {
            DurationUnit timeUnit2 = DurationUnit.NANOSECONDS;
            j = DurationMath.convertLong((long) i, timeUnit, timeUnit2) << 1;
            int j2 = DurationConstants.initMarker;
            int j3 = DurationSettings.initMarker;
        } else {
            long j3 = (long) i;
            DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
            // The limit is the largest nanosecond magnitude expressed in the caller's unit, so
            // inputs inside it are still stored as nanoseconds.
            long convertLong = DurationMath.convertLong(4611686018426999999L, nanoseconds, timeUnit);
            long negativeLimit = -convertLong;
            LongRange range = new LongRange(negativeLimit, convertLong);
            if (negativeLimit > j3 || j3 > range.getLast()) {
                // Values beyond the limit are converted to milliseconds and clamped to plus or
                // minus 4611686018427387903 before shifting, and the low bit 1 marks the
                // millisecond form.
                DurationUnit timeUnit3 = DurationUnit.MILLISECONDS;
                Preconditions.requireNonNullNamed("targetUnit", timeUnit3);
                long converted = DurationUnitKt.toTimeUnit(timeUnit3).convert(j3, DurationUnitKt.toTimeUnit(timeUnit));
                if (converted >= -4611686018427387903L) {
                    if (converted > 4611686018427387903L) {
                        converted = 4611686018427387903L;
                    }
                } else {
                    converted = -4611686018427387903L;
                }
                j = (converted << 1) + 1;
                int j4 = DurationConstants.initMarker;
                int j5 = DurationSettings.initMarker;
            } else {
                j = DurationMath.convertLong(j3, timeUnit, nanoseconds) << 1;
                int j6 = DurationConstants.initMarker;
                int j7 = DurationSettings.initMarker;
            }
        }
        return j;
    }

    /**
     * Returns i + 1 for 0 through 13 and 0 for anything else, so 13 gives 14 while 14 or -1 gives
     * 0.
     */
    public static int nextIndex(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        if (i == 4) {
            return 5;
        }
        if (i == 5) {
            return 6;
        }
        if (i == 6) {
            return 7;
        }
        if (i == 7) {
            return 8;
        }
        if (i == 8) {
            return 9;
        }
        if (i == 9) {
            return 10;
        }
        if (i == 10) {
            return 11;
        }
        if (i == 11) {
            return 12;
        }
        if (i == 12) {
            return 13;
        }
        return i == 13 ? 14 : 0;
    }

    /**
     * Looks up each name in the map and combines the results. With a null entry, a null or empty
     * array gives null, one name returns the mapped object itself, and several names are each
     * passed to b of a new g8_2. With an entry, each looked-up value is passed to its b and that
     * same entry is returned, unchanged when the array is null or empty.
     */
    public static g8_2 mergeSpanEntries(g8_2 entry, String[] strArr, Map map) {
        int i = 0;
        int length;
        if (entry == null) {
            if (strArr == null) {
                return null;
            }
            length = strArr.length;
            if (length == 1) {
                return (g8_2) map.get(strArr[0]);
            }
            if (length > 1) {
                g8_2 merged = new g8_2();
                while (i < length) {
                    merged.b(((g8_2) map.get(strArr[i])));
                    i++;
                }
                return merged;
            }
        }
        if (!(strArr == null || strArr.length != 1)) {
            entry.b(((g8_2) map.get(strArr[0])));
            return entry;
        }
        if (!(strArr == null || strArr.length <= 1)) {
            length = strArr.length;
            while (i < length) {
                entry.b(((g8_2) map.get(strArr[i])));
                i++;
            }
        }
        return entry;
    }

    public static void checkIndex(int i, int i2) {
        // Accepts only 0 <= i < i2, so checkIndex(3, 3) throws, as does any index against a size
        // of 0.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException();
        }
    }

    public static void setExclusiveSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        for (Object next : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Removing an identical span of the same
            // class first keeps repeated calls from stacking duplicates on the same range.
            if (spannableStringBuilder.getSpanStart(next) == i && spannableStringBuilder.getSpanEnd(next) == i2 && spannableStringBuilder.getSpanFlags(next) == 33) {
                spannableStringBuilder.removeSpan(next);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    public static void dispatchAfmaEvent(ow owVar, String str, JSONObject jSONObject) {
        String json = jSONObject.toString();
        // The fallback empty function keeps the script from failing when the page defines no
        // receiver. The result looks like (window.AFMA_ReceiveMessage || function()
        // {})('name',{...});
        StringBuilder stringBuilder = new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('");
        stringBuilder.append(str);
        stringBuilder.append("',");
        stringBuilder.append(json);
        stringBuilder.append(");");
        Logger.log("Dispatching AFMA event: ".concat(stringBuilder.toString()));
        owVar.b(stringBuilder.toString());
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalStateException();
        }
    }

    public static Executor wrapExecutor(Executor executor, sw1 sw1) {
        // getClass() forces a NullPointerException for a null executor before any comparison.
        executor.getClass();
        // The qw1.INSTANCE executor is returned as is, and every other executor is wrapped
        // together with sw1.
        if (executor == qw1.INSTANCE) {
            return executor;
        }
        return new gx1(executor, sw1);
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public Object createCollection() {
        return new ArrayDeque<>();
    }
}
