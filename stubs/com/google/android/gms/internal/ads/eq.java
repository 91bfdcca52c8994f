package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK's initialization flags (a = initialize on a background thread,
 * b = on the foreground pool); c() reads the value, off as no flags are fetched.
 */
public final class eq {

    public static final eq a = new eq();
    public static final eq b = new eq();

    public Boolean c() {
        return Boolean.FALSE;
    }
}
