package y5;

/** Stand-in for the Mobile Ads SDK's InitializationStatus (no adapters). */
public final class a_2 {
}
