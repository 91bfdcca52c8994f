package measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class MeasurementService {

    public Object sendConsentSettings(Object p0) {
        return null;
    }
}
