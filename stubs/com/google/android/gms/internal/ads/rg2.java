package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's playback exception inside the Mobile Ads SDK. */
public class rg2 extends Exception {

    public rg2(String message) {
        super(message);
    }
}
