package api;

import java.util.Set;

/** Stand-in for GMS base's SignInCoordinator. */
public class SignInCoordinator {

    public static signin.ClientBuilder CLIENT_BUILDER;
    public SignInCallbacks callbacks;
    public Set scopes;
    public SignInClient signInClient;

    public interface SignInClient {
        void disconnect();
    }
}
