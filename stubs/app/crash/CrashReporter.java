// Stand-in for a Mobile Ads crash reporter that TypedHandler takes but does not keep.
package app.crash;

public final class CrashReporter {
}
