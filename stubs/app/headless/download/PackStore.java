package app.headless.download;

/** Stand-in for Play Core asset delivery: the pack state store. */
public final class PackStore {
}
