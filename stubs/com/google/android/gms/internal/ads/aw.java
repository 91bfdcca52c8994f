package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Mobile Ads' remote value callback; nothing receives the value. */
public class aw {

    public void D2(Object value) throws RemoteException {
    }
}
