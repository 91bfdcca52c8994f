package adutil;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Mobile Ads SDK's crash reporter: reports are kept in memory. */
public final class CrashReporter {

    public final List<String> reports = new ArrayList<>();

    public synchronized void report(String where, Throwable error) {
        reports.add(where + ": " + error);
    }
}
