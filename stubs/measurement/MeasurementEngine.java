package measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class MeasurementEngine {

    public Object ensureReady() {
        return null;
    }

    public Object handleAppMetadata(Object p0) {
        return null;
    }
}
