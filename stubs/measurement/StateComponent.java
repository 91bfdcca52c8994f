package measurement;

/** Stand-in for the Firebase measurement component that owns the persisted state. */
public final class StateComponent extends ComponentBase {

    public final PersistedState state = new PersistedState();

    @Override
    public PersistedState getState() {
        return state;
    }
}
