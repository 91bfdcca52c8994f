package yc;

import kotlin.text.CharsKt;

/** Stand-in for renamed Kotlin runtime checks (checkNotNull, checkRadix). */
public final class DurationMath {

    private DurationMath() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
