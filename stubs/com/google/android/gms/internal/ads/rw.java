package com.google.android.gms.internal.ads;

import android.webkit.WebView;

/** Stand-in for a Mobile Ads web-view holder: D is its WebView. */
public final class rw {

    public WebView D;
}
