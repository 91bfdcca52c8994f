package proto;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class TraceMetric {

    public static class Builder {
    }

    public static Object newBuilder() {
        return null;
    }
}
