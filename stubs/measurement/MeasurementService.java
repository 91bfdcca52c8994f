package measurement;

import android.os.RemoteException;

/** Stand-in for Firebase measurement's remote service; nothing receives the settings. */
public class MeasurementService {

    public void sendConsentSettings(AppMetadata metadata) throws RemoteException {
    }
}
