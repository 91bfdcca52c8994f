// Stand-in for a Remote Config update listener (obfuscated name): told of a key and its config.
package b7;

public interface b_2 {
    void a(String key, com.google.firebase.remoteconfig.internal.b_2 container);
}
