package core;

/** Stand-in for Mobile Ads' module singleton (renamed); plain bodies, nothing is sent or stored. */
public class ModuleManager {

    public static core.ModuleManager INSTANCE;

    public Logger logger;

    public com.google.android.gms.internal.ads.mp customTabs;

    public com.google.android.gms.internal.ads.lk cache;

    public EventDispatcher eventDispatcher;

    public DeviceInfo deviceInfo;

    public static class Logger {
        public void recordException(String where, Throwable e) {
        }
    
    public void recordUnsampledException(String where, Throwable e) {
    }
    
    public void recordSampledException(String where, Throwable e) {
    }
}

    public static class DeviceInfo {
        public int getNetworkDetail(android.content.Context context) {
            return -1;
        }
    }

    public static class EventDispatcher {
        public void dispatch(Object payload) {
        }
    }
}
