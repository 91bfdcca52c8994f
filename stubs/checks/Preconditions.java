package checks;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for a renamed copy of Kotlin's null checks: hands on to kotlin-stdlib (name first). */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T requireNonNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T requireNonNullNamed(String name, T value) {
        Intrinsics.checkNotNull(value, name);
        return value;
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
