package measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Firebase measurement's controller: its preferences and its service connector. */
public class MeasurementController {

    private final Preferences preferences = new Preferences();
    private final ServiceConnector connector = new ServiceConnector();

    public Preferences preferences() {
        return preferences;
    }

    public ServiceConnector serviceConnector() {
        return connector;
    }

    /**
     * Nothing is stored here, unlike the real controller, which records the enabled flag.
     */
    public void setEnabled(Boolean enabled, boolean fromUser) {
    }

    public static class Preferences {
        public final AtomicReference<Bundle> consentSettings = new AtomicReference<>();
    }
}
