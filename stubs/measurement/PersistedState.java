package measurement;

/** Stand-in for Firebase measurement's persisted state: the stored id. */
public final class PersistedState {

    public String storedId;

    public void reset() {
        storedId = null;
    }
}
