package api;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ServiceConnectionCallbacks {

    public Object accountAccessor;

    public Object scopes;

    public boolean connected;

    public Object client;

    public static Object onSignInFailed(Object p0) {
        return null;
    }
}
