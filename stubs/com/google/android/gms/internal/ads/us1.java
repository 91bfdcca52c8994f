package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/** Stand-in for Guava's ImmutableList.copyOf inside the Mobile Ads SDK. */
public final class us1 {

    private us1() {
    }

    /**
     * Null elements are accepted here, unlike Guava's ImmutableList.copyOf, which throws
     * NullPointerException.
     */
    public static List<Object> x(xt1 source) {
        return Collections.unmodifiableList(new java.util.ArrayList<>(source));
    }
}
