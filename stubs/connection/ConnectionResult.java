package connection;

/** Stand-in for GMS common's ConnectionResult: an error code, 0 meaning success. */
public class ConnectionResult {

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
