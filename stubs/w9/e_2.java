package w9;

import aa.CrashlyticsCore;

/** Stand-in for FirebaseCrashlytics: its core keeps the recorded non-fatal exceptions in memory. */
public final class e_2 {

    public final CrashlyticsCore a = new CrashlyticsCore();
}
