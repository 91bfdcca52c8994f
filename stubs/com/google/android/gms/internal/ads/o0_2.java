package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

/** Stand-in for a media3 extractor-constructor supplier inside the Mobile Ads SDK. */
public interface o0_2 {
    Constructor a() throws ClassNotFoundException, NoSuchMethodException;
}
