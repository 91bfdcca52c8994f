package common;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ResolveAccountResponse {

    public connection.ConnectionResult connectionResult;

    public android.os.IBinder accountAccessor;
}
