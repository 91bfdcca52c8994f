// Stand-in for a renamed copy of Kotlin's duration unit conversion: hands on to kotlin-stdlib.
package conversion;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class DurationMath {
    public static long convertLong(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.toTimeUnit(targetUnit).convert(value, DurationUnitKt.toTimeUnit(sourceUnit));
    }
}
