package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for Mobile Ads' service request parcel with its extras bundle P. */
public class v20 {

    public Bundle P;
}
