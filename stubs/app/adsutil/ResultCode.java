package app.adsutil;

/** Stand-in for the Mobile Ads SDK's action result codes. */
public enum ResultCode {
    SUCCESS, FAILURE
}
