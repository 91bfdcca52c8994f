package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Mobile Ads' remote status callback. */
public class rz {

    public void t(int statusCode) throws RemoteException {
    }
}
