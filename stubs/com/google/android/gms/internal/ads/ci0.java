package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for a Mobile Ads load result: a holds its pending values. */
public final class ci0 {

    public List a;
}
