// Stand-in for Firebase Performance's TraceMetric message: a named span with its subtraces, counters,
// custom attributes and sessions.
package proto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, Long> counters = new HashMap<>();
    public final Map<String, String> customAttributes = new HashMap<>();
    public final List<PerfSession> perfSessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> getMutableCustomAttributes(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static void addPerfSessions(TraceMetric metric, PerfSession session) {
        metric.perfSessions.add(session);
    }

    public static class Builder {
        public TraceMetric instance = new TraceMetric();

        /** The message is built in place, so there is nothing to copy. */
        public void copyOnWrite() {
        }

        /**
         * Accepts null here, while protobuf-lite setters throw NullPointerException.
         */
        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long micros) {
            instance.clientStartTimeUs = micros;
            return this;
        }

        public Builder setDurationUs(long micros) {
            instance.durationUs = micros;
            return this;
        }

        public Builder addSubtraces(TraceMetric subtrace) {
            instance.subtraces.add(subtrace);
            return this;
        }

        public Builder putCounters(String name, long count) {
            instance.counters.put(name, count);
            return this;
        }

        /**
         * Returns the builder's own instance, so later builder calls still change it;
         * protobuf-lite copies the message before the next change.
         */
        public TraceMetric build() {
            return instance;
        }
    }
}
