// Stand-in for Firebase Performance's TraceMetric message: a named span with its subtraces.
package metrics;

import java.util.ArrayList;
import java.util.List;

public class TraceMetric {
    public String name;
    public long startTime;
    public long duration;
    public final List<TraceMetric> subtraces = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final TraceMetric metric = new TraceMetric();

        public Builder setName(String name) {
            metric.name = name;
            return this;
        }

        public Builder setStartTime(long micros) {
            metric.startTime = micros;
            return this;
        }

        public Builder setDuration(long micros) {
            metric.duration = micros;
            return this;
        }

        public Builder addSubtrace(TraceMetric subtrace) {
            metric.subtraces.add(subtrace);
            return this;
        }

        public TraceMetric build() {
            return metric;
        }
    }
}
