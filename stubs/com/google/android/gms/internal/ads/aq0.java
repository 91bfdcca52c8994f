package com.google.android.gms.internal.ads;

import adutil.EventReporter;

/** Stand-in for a Mobile Ads view controller: reporter (a), configuration (b) and ad info (d). */
public final class aq0 {

    public EventReporter a;
    public dg1 b;
    public op0 d;
}
