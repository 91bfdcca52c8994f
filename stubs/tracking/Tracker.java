// Stand-in for a Mobile Ads tracking callback with nothing to report.
package tracking;

public interface Tracker {
    void c();
}
