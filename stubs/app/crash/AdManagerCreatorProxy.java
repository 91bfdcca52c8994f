// Stand-in for the Mobile Ads IAdManagerCreator proxy over a binder.
package app.crash;

import android.os.IBinder;
import android.os.IInterface;

public class AdManagerCreatorProxy implements IInterface {
    public final IBinder remote;

    public AdManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
