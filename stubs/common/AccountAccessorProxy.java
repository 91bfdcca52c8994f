package common;

import android.os.IBinder;

/** Stand-in for GMS common's IAccountAccessor proxy over a binder. */
public class AccountAccessorProxy implements AccountAccessor {

    public final IBinder binder;
    public final String descriptor;

    public AccountAccessorProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
