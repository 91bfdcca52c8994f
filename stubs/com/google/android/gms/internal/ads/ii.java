package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Mobile Ads' binder proxy base: it is never connected, so calls fail. */
public class ii {

    public Parcel Y() {
        return Parcel.obtain();
    }

    public Parcel Z(Parcel data, int code) throws RemoteException {
        throw new RemoteException("not connected");
    }
}
