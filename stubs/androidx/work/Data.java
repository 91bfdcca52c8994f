// Stand-in for WorkManager's Data: string values by key.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public class Data {
    public final Map<String, String> values = new HashMap<>();

    public String getString(String key) {
        return values.get(key);
    }
}
