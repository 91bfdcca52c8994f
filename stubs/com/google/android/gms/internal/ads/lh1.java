package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

/** Stand-in for Mobile Ads' serial task executor: a queue of kh1 tasks. */
public class lh1 {

    public Object d;
    public final ArrayDeque c = new ArrayDeque();
    public int e;

    public void b() {
    }
}
