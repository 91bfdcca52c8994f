// Stand-in for a renamed Kotlin Duration helper whose static field is read to initialise it.
package duration;

public final class DurationSettings {
    public static int initMarker;
}
