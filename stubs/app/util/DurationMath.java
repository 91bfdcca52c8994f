package app.util;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for two renamed outside pieces: Kotlin's listOf (a static call) and, as an instance, Play
 * Billing's pending-purchases option handed to the client builder.
 */
public final class DurationMath {

    public final int value;

    public DurationMath(int value) {
        this.value = value;
    }

    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }
}
