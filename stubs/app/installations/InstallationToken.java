package app.installations;

/** Stand-in for Firebase Installations' auth token. */
public class InstallationToken {

    public String token;

    public String getToken() {
        return token;
    }
}
