// Stand-in for a renamed copy of Kotlin's Unit: hands on to kotlin-stdlib.
package results;

import kotlin.Unit;

public final class CallbackTarget {

    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;
}
