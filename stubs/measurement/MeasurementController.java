package measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class MeasurementController {

    public Object preferences() {
        return null;
    }

    public measurement.ServiceConnector serviceConnector() {
        return null;
    }

    public static Object setEnabled(Object p0, Object p1) {
        return null;
    }
}
