package app.inject;

/** Stand-in for Firebase components' Deferred. */
public interface Deferred {

    /**
     * Only the handler type exists here, while Firebase's Deferred also declares whenAvailable,
     * which takes such a handler.
     */
    interface Handler {
        void handle(Provider provider);
    }
}
