// Stand-in for Firebase Performance's DeviceCacheManager: its preferences, opened lazily.
package perf;

import android.content.SharedPreferences;

public class PerfPreferences {
    public SharedPreferences preferences;
}
