package proto;

/** Stand-in for Firebase Performance's PerfMetric message: holds its application info. */
public class TraceProto {
    public Meta meta;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setMeta(TraceProto message, Meta meta) {
        message.meta = meta;
    }

    /** Stand-in for its builder. */
    public static class Builder {
        public TraceProto instance = new TraceProto();

        public void copyOnWrite() {
        }
    }
}
