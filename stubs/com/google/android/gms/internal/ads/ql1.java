package com.google.android.gms.internal.ads;

import android.webkit.WebView;

/** Stand-in for a Mobile Ads overlay: e is its WebView. */
public final class ql1 {

    public WebView e;
}
