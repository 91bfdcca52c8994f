package core;

/** Stand-in for Dagger's Provider as Play Core copies it: a source of one value. */
public interface Provider {

    Object get();
}
