package experiments;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase A/B Testing's FirebaseABTesting: keeps the added experiments. */
public class ExperimentRegistry {
    public final List<Object> experiments = new ArrayList<>();

    public void ensureAnalyticsAvailable() throws ExperimentException {
    }

    public void addExperiments(List<?> list) throws ExperimentException {
        experiments.addAll(list);
    }
}
