package app.headless.download;

/** Stand-in for Play Core asset delivery: one extractor session. */
public final class Session {
}
