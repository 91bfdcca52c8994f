// Stand-in for a Mobile Ads internal span style: b() takes on another style (none kept here).
package com.google.android.gms.internal.ads;

public final class g8_2 {
    public g8_2 b(g8_2 other) {
        return this;
    }
}
