package app.modules;

import adutil.CrashReporter;
import app.adsinternal.AdUtilities;

/** Stand-in for the Mobile Ads SDK's module singleton: utilities and the crash reporter. */
public final class ModuleManager {

    public static final ModuleManager INSTANCE = new ModuleManager();

    public final AdUtilities utilities = new AdUtilities();
    public final CrashReporter reporter = new CrashReporter();
}
