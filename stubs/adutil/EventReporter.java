package adutil;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Mobile Ads SDK's event reporter: events are kept in memory. */
public final class EventReporter {

    public final List<Object[]> events = new ArrayList<>();

    public synchronized void report(Object subject, String event, boolean hasContainer) {
        events.add(new Object[] {subject, event, hasContainer});
    }
}
