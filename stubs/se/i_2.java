package se;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for a renamed copy of Kotlin's Intrinsics: hands on to kotlin-stdlib. */
public final class i_2 {

    private i_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
