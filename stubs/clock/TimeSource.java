package clock;

/** Stand-in for Google datatransport's Clock. */
public interface TimeSource {

    long getTime();
}
