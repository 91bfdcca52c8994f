package app.metrics;

/** Stand-in for Google datatransport's dropped-event log entry. */
public final class DroppedEvent {

    public enum Reason {
        /**
         * Only one reason exists here, while datatransport's Reason enum also has values such as
         * CACHE_FULL and PAYLOAD_TOO_BIG.
         */
        INVALID_PAYLOD
    }
}
