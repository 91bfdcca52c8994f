package app.config;

/** Stand-in for a Mobile Ads SDK configuration object. */
public final class Config {
}
