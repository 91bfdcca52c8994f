package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Mobile Ads' adapter manager with its entries d. */
public class tk1 {

    public final Map<Object, ik1> d = new HashMap<>();
}
