package util;

import kotlin.collections.CollectionsKt;

/** Stand-in for renamed copies of Kotlin collection helpers: hands on to kotlin-stdlib. */
public final class DurationMath {

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
