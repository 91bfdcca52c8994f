package checks;

import android.text.TextUtils;

/** Stand-in for the Mobile Ads SDK's argument checks. */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
