package signindata;

/** Stand-in for GMS base's sign-in response; plain bodies, nothing is sent or stored. */
public class SignInResponse {

    public connection.ConnectionResult connectionResult;

    public common.ResolveAccountResponse resolveAccountResponse;
}
