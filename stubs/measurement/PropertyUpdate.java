package measurement;

/** Stand-in for Firebase measurement's user-property update for one app. */
public final class PropertyUpdate {

    public String appId;
    public UserProperty property;
}
