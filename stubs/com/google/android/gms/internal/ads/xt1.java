package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** Stand-in for a Mobile Ads immutable list source. */
public final class xt1 extends ArrayList<Object> {
}
