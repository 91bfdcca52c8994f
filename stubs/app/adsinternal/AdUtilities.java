package app.adsinternal;

/** Stand-in for the Mobile Ads SDK's shared utilities. */
public final class AdUtilities {

    public static final UtilityHolder holder = new UtilityHolder();
}
