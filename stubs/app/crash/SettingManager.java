package app.crash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.yx;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's settings manager: initialization has nothing to set up, so it
 * completes at once and the waiting listeners hear it on the main thread, as the SDK calls them.
 */
public final class SettingManager {

    private static final SettingManager INSTANCE = new SettingManager();

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<y5.b_2> listeners = new ArrayList<>();
    public final Service service = new Service();
    public final Object settings = new Object();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public y5.a_2 getInitializationStatus() {
        return new y5.a_2();
    }

    public void configure(Context context) {
    }

    public void initialize(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<y5.b_2> waiting;
            synchronized (lock) {
                initializing = false;
                initialized = true;
                waiting = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (y5.b_2 listener : waiting) {
                listener.a(getInitializationStatus());
            }
        });
    }

    /** The SDK service: D3 = setInitializationCallback, Y0 = registerAdapterCreator. */
    public static final class Service {

        public InitCallback callback;

        public void D3(InitCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void Y0(yx creator) throws RemoteException {
        }
    }
}
