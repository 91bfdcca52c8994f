package app.headless.download;

/** Stand-in for Play Core asset delivery: an extractor failure, with the session it belongs to. */
public class SessionException extends RuntimeException {

    public final int sessionId;

    public SessionException(String message) {
        this(message, -1);
    }

    public SessionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }

    public SessionException(String message, Throwable cause, int sessionId) {
        super(message, cause);
        this.sessionId = sessionId;
    }
}
