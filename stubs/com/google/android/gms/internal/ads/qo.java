package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's flag reader: no flags are fetched, so each reads its default. */
public final class qo {

    public Object a(fo flag) {
        return flag.defaultValue;
    }
}
