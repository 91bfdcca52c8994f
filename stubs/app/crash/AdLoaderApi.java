package app.crash;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.x00;

/**
 * Stand-in for the Mobile Ads SDK's ad loader service. No ad is ever served: each load reports
 * "no fill" to the listener on the main thread.
 */
public final class AdLoaderApi {

    public AdListener listener;

    public void addNativeListener(x00 nativeListener) throws RemoteException {
    }

    public void setNativeOptions(dr options) throws RemoteException {
    }

    public void loadAd(Object request, int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    /** isLoading: a load ends at once, so never. */
    public boolean g() throws RemoteException {
        return false;
    }
}
