package com.google.android.gms.internal.ads;

import android.view.View;
import common.IntPair;

/**
 * Stand-in for a Mobile Ads content fetcher: its settings, the buffer (G) and the tag to skip (P).
 */
public class fj {

    public Object I;
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public Object R;
    public String P;
    public final aj G = new aj();

    /** Counts the text and image views under the view; no text is read into the snapshot here. */
    public IntPair a(View view, yi content) {
        return new IntPair(0, 0);
    }
}
