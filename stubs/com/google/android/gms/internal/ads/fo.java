package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK flag: its value is the default it was made with. */
public final class fo {

    public final Object defaultValue;

    public fo(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
