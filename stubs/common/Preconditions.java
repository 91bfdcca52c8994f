package common;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for a renamed copy of Kotlin's null checks: hands on to kotlin-stdlib (name first). */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
