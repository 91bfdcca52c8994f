/*
 * Loads the native-lib library and declares native entry points whose code lives there.
 */
package com.github.weltebex.encryption;

import android.content.Context;

public class NativeLib {
    static {
        // Runs once, when the class is first used, so the library is loaded before any native
        // call.
        System.loadLibrary("native-lib");
    }
    public static boolean isDebug() {
         return false;
    }

    public native static float checkVersionCodeA(float a, float b, float c, float d);

    public native static boolean getCurrentDataStatus(Context context);
}
