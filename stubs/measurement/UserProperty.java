package measurement;

/** Stand-in for Firebase measurement's user property value. */
public final class UserProperty {

    public Object value;

    public Object getValue() {
        return value;
    }
}
