package common;

/** Stand-in for GMS common's ResolveAccountResponse; plain bodies, nothing is sent or stored. */
public class ResolveAccountResponse {

    public connection.ConnectionResult connectionResult;

    public android.os.IBinder accountAccessor;
}
