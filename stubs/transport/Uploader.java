package transport;

/** Stand-in for Firebase Performance's TransportManager: keeps the last metric, sends nothing. */
public class Uploader {
    public static final logging.Logger LOGGER = new logging.Logger();

    public proto.TraceProto.Builder last;

    public void log(proto.TraceProto.Builder builder, proto.PerfSession session) {
        last = builder;
    }
}
