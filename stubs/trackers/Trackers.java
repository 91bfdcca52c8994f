// Stand-in for WorkManager's constraint Trackers.
package trackers;

public class Trackers {
}
