package connection;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ConnectionResult {

    public Object errorCode;

    public ConnectionResult() {
    }

    public ConnectionResult(Object p0) {
    }
}
