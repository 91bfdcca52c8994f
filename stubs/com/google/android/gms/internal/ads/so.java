package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's flag registry; a(Context) loads the flags, which keep their defaults. */
public final class so {

    public static final fo Ka = new fo(Boolean.FALSE);
    public static final fo Y = new fo("");
    public static final fo a5 = new fo(Boolean.FALSE);
    public static final fo Y9 = new fo(Boolean.FALSE);
    public static final fo S9 = new fo(Boolean.FALSE);
    public static final fo E9 = new fo(Boolean.FALSE);
    public static final fo H9 = new fo(Boolean.FALSE);
    public static final fo G9 = new fo(0);
    public static final fo b2 = new fo(Boolean.FALSE);
    public static final fo c2 = new fo(Boolean.FALSE);

    public static void a(Context context) {
    }
}
