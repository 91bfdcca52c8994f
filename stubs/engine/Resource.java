package engine;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class Resource {

    public Object get() {
        return null;
    }
}
