package app.headless.download;

/** Stand-in for Play Core asset delivery: the pack configuration. */
public final class PackConfig {
}
