package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for the Mobile Ads clearcut logger interface (IClearcut). */
public interface ni extends IInterface {
}
