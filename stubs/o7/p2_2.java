package o7;

import android.content.SharedPreferences;

/** Stand-in for Firebase measurement's TCF preference listener; it ignores changes. */
public class p2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public l2_2 a;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
