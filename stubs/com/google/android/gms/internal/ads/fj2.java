package com.google.android.gms.internal.ads;

import app.media.EventBatch;

/** Stand-in for an ExoPlayer analytics listener inside the Mobile Ads SDK. */
public interface fj2 {

    void i(rg2 error);

    void j(ru player, EventBatch events);
}
