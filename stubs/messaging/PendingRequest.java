package messaging;

/** Stand-in for a Firebase messaging IPC request awaiting its answer. */
public class PendingRequest {

    public final int requestId;
    public RequestException failure;

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(RequestException e) {
        failure = e;
    }
}
