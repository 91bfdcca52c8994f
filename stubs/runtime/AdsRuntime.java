package runtime;

/** Stand-in for Mobile Ads' runtime singleton with its error reporter (it only logs). */
public class AdsRuntime {

    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final AppState appState = new AppState();

    /** The app context, once the SDK is set up (never, here). */
    public static class AppState {
        public android.content.Context context;

        public android.content.Context getContext() {
            return context;
        }
    }

    public static class ErrorReporter {
        public void logException(String where, Throwable e) {
            android.util.Log.w("AdsRuntime", where, e);
        }

        public void recordException(String where, Throwable e) {
            android.util.Log.w("AdsRuntime", where, e);
        }
    }
}
