// Stand-in for a renamed Kotlin Duration class whose static field is read to initialise it.
package duration;

public final class DurationConstants {
    public static int initMarker;
}
