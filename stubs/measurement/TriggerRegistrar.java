package measurement;

/** Stand-in for a Firebase measurement internal class (renamed); plain bodies, nothing is sent or stored. */
public class TriggerRegistrar {

    public State state;

    public Object source;

    public Result triggerResult;

    public static Object checkState(Object p0) {
        return null;
    }

    public static Object checkSource(Object p0) {
        return null;
    }

    public static Object checkResult(Object p0) {
        return null;
    }

    public static class State {
        public void ensureInitialized() {
        }
    
        public long getEligibility() {
            return 0L;
        }
    }
    
    public static class Result {
        public Logger logger;
    }
    
    public static class Logger {
        public void log(String message) {
        }
    }
}
