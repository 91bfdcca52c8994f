package app.adsinternal;

/** Stand-in for the Mobile Ads SDK's holder of shared utilities. */
public final class UtilityHolder {
}
