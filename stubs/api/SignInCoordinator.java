package api;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class SignInCoordinator {

    public static signin.ClientBuilder CLIENT_BUILDER;

    public api.SignInCallbacks callbacks;

    public java.util.Set scopes;

    public Object signInClient;
}
