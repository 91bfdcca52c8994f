package experiments;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase A/B Testing's AbtExperimentInfo: the experiment's fields as a map. */
public class ExperimentInfo {
    public final HashMap<String, String> values = new HashMap<>();

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date start, long triggerTimeout, long timeToLive) {
        values.put("experimentId", experimentId);
        values.put("variantId", variantId);
        values.put("triggerEvent", triggerEvent);
    }

    public HashMap<String, String> toStringMap() {
        return new HashMap<>(values);
    }

    /**
     * Accepts any map, unlike AbtExperimentInfo, which throws AbtException when a required key is
     * missing.
     */
    public static void validateMap(Map<String, String> map) throws ExperimentException {
    }

    public static ExperimentInfo fromMap(Map<String, String> map) throws ExperimentException {
        return new ExperimentInfo(map.get("experimentId"), map.get("variantId"), map.get("triggerEvent"), null, 0, 0);
    }
}
