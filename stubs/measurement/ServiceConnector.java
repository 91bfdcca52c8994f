package measurement;

/** Stand-in for Firebase measurement's service connector; no service is ever bound. */
public class ServiceConnector {

    public MeasurementService service;
    private final Logger logger = new Logger();

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public AppMetadata createAppMetadata(boolean flag) {
        return new AppMetadata();
    }

    public Logger logger() {
        return logger;
    }

    public void onServiceCallSucceeded() {
    }

    /**
     * The task is dropped here, unlike the real connector, which runs it or queues it for the
     * service.
     */
    public void runOnService(Runnable task) {
    }

    public static class Logger {
        public final Channel error = new Channel();
    }

    public static class Channel {
        public void log(String message) {
            android.util.Log.e("Measurement", message);
        }

        public void log(String message, Throwable e) {
            android.util.Log.e("Measurement", message, e);
        }
    }
}
