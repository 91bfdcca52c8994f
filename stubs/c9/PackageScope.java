package c9;

/** Stand-in for Play Core's marker object for the app's package. */
public final class PackageScope {
}
