package o7;

/** Stand-in for Firebase measurement's flag: a default value. */
public class h0_2<T> {

    public final T defaultValue;

    public h0_2(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
