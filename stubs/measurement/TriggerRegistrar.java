package measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class TriggerRegistrar {

    public Object state;

    public Object source;

    public Object triggerResult;

    public static Object checkState(Object p0) {
        return null;
    }

    public static Object checkSource(Object p0) {
        return null;
    }

    public static Object checkResult(Object p0) {
        return null;
    }
}
