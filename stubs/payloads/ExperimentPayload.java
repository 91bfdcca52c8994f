package payloads;

/** Stand-in for In-App Messaging's ExperimentPayload message. */
public class ExperimentPayload {
    public String experimentId;
    public String variantId;
    public String triggerEvent;
    public long startTimeMillis;
    public long triggerTimeoutMillis;
    public long timeToLiveMillis;

    /**
     * Gives null when unset, unlike the protobuf message, whose getters never return null.
     */
    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }
}
