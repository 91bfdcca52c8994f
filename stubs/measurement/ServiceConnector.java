package measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ServiceConnector {

    public Object checkOnWorkerThread() {
        return null;
    }

    public Object checkInitialized() {
        return null;
    }

    public measurement.AppMetadata createAppMetadata(Object p0) {
        return null;
    }

    public measurement.MeasurementService service;

    public Object logger() {
        return null;
    }

    public Object onServiceCallSucceeded() {
        return null;
    }

    public Object runOnService(Object p0) {
        return null;
    }
}
