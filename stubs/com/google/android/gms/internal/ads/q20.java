package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** Stand-in for Mobile Ads' remote ad-request callback; it receives nothing. */
public class q20 {

    public void Y3(ParcelFileDescriptor response, v20 request) throws RemoteException {
    }

    public void z0(ParcelFileDescriptor response) throws RemoteException {
    }

    public void v3(Object error) throws RemoteException {
    }
}
