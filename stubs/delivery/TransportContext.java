// Stand-in for the data transport's TransportContext: a backend name and a priority.
package delivery;

import transport.Priority;

public class TransportContext {
    public final Priority priority;

    public TransportContext(Priority priority) {
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        // Only the priority is kept here, while datatransport's withPriority also copies the
        // backend name and extras.
        return new TransportContext(priority);
    }
}
