package app.handlers;

/** Stand-in for a Mobile Ads handler type (no member is called). */
public interface TypedHandler {
}
