package app.crash;

/** Stand-in for a Mobile Ads client source. */
public final class ClientSource {
}
