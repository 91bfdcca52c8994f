// Stand-in for a renamed Kotlin runtime check on a captured value; it accepts any value.
package app.crash;

public final class TypeChecks {
    public static void check(Object value) {
    }
}
