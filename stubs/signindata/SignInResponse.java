package signindata;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class SignInResponse {

    public connection.ConnectionResult connectionResult;

    public common.ResolveAccountResponse resolveAccountResponse;
}
