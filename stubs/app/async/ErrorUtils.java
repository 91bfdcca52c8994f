package app.async;

import com.android.billingclient.api.a_2;

/** Stand-in for Play Billing's error helpers: a throwable's description and a result with a code. */
public final class ErrorUtils {

    public static String describe(Throwable e) {
        return e.getClass().getSimpleName();
    }

    public static a_2 buildResult(int code) {
        return new a_2(code, "");
    }
}
