package app.crash;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Mobile Ads binder proxy of IMobileAdsSettingManagerCreator. */
public class MobileAdsSettingManagerCreatorProxy implements IInterface {

    public final IBinder remote;

    public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
