// Stand-in for a Mobile Ads crash reporter that TypedHandler takes but does not keep; report keeps
// the last report (nothing is sent).
package app.crash;

public final class CrashReporter {
    public static Object last;

    public static void report(Object report) {
        last = report;
    }
}
