package inject;

/** Stand-in for Google datatransport's javax.inject-style Provider. */
public interface InstanceProvider<T> {

    T get();
}
