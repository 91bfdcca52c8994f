package api;

import common.AccountAccessor;
import connection.ConnectionResult;

import java.util.Set;

/** Stand-in for GMS base's connection callbacks: they keep the resolved account and scopes. */
public class ServiceConnectionCallbacks extends SignInCallbacks {

    public AccountAccessor accountAccessor;
    public Set scopes;
    public boolean connected;
    public Client client;

    public void onSignInFailed(ConnectionResult result) {
    }

    public interface Client {
        void onAccountResolved(AccountAccessor accessor, Set scopes);
    }
}
