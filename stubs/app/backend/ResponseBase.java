package app.backend;

/** Stand-in for Google datatransport's BackendResponse base: a status and a wait before the next request. */
public abstract class ResponseBase {

    public abstract Status getStatus();

    public abstract long getNextRequestWaitMillis();

    public enum Status {
        OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD
    }
}
