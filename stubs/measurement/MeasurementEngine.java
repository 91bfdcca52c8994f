package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase measurement's engine: user properties kept in memory per app. */
public class MeasurementEngine {

    public final Map<String, AppInfo> apps = new HashMap<>();
    public final Map<String, Object> properties = new HashMap<>();

    public void ensureInitialized() {
    }

    public void ensureReady() {
    }

    public void handleAppMetadata(AppMetadata metadata) {
    }

    public AppInfo getAppInfo(String appId) {
        return apps.get(appId);
    }

    /**
     * This stub keeps one value per app id, unlike the real engine, which keys user properties by
     * name too.
     */
    public void setProperty(PropertyUpdate update, AppInfo app) {
        properties.put(update.appId, update.property.getValue());
    }

    public void clearProperty(PropertyUpdate update, AppInfo app) {
        properties.remove(update.appId);
    }
}
