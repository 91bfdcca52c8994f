// Stand-in for WorkManager's ConstraintTrackingWorker log tag holder.
package delegation;

public final class ConstraintLogging {
    public static final String TAG = "ConstraintTrkngWrkr";
}
