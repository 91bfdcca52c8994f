package api;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class SignInCoordinator {

    public static Object CLIENT_BUILDER;

    public Object callbacks;

    public Object scopes;

    public Object signInClient;
}
