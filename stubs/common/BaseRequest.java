package common;

/** Stand-in for Play Core asset delivery: a request about one pack within one session. */
public class BaseRequest {

    public final Object name;
    public final int sessionId;

    public BaseRequest(Object name, int sessionId) {
        this.name = name;
        this.sessionId = sessionId;
    }
}
