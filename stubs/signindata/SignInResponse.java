package signindata;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class SignInResponse {

    public Object connectionResult;

    public Object resolveAccountResponse;
}
