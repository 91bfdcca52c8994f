package core;

/** Stand-in for Dagger's factory type as Play Core copies it. */
public interface Provider2 extends Provider {
}
