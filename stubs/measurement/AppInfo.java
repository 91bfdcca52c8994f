package measurement;

/** Stand-in for Firebase measurement's stored app info. */
public final class AppInfo {
}
