package logging;

/** Stand-in for Firebase Performance's AndroidLogger as the transport names it. */
public class AppLogger {
}
