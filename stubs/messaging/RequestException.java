package messaging;

/** Stand-in for Firebase messaging's IPC request failure. */
public final class RequestException extends Exception {

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
