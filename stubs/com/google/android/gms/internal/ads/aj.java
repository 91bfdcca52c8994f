package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Mobile Ads buffer of content snapshots. */
public final class aj {

    public final Object a = new Object();
    public final List<yi> c = new ArrayList<>();

    public void a(yi content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
