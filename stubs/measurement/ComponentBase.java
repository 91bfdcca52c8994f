package measurement;

/** Stand-in for a Firebase measurement component with persisted state. */
public abstract class ComponentBase {

    public abstract PersistedState getState();
}
