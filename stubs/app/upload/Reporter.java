package app.upload;

import app.metrics.DroppedEvent;

/** Stand-in for Google datatransport's uploader: its event store counts dropped events. */
public class Reporter {

    public HealthStore healthStore;

    public interface HealthStore {
        void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource);
    }
}
