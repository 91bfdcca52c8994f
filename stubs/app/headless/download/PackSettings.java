package app.headless.download;

/** Stand-in for Play Core asset delivery: the pack settings. */
public final class PackSettings {
}
