package app.inject;

/** Stand-in for Firebase components' Provider. */
public interface Provider {

    Object get();
}
