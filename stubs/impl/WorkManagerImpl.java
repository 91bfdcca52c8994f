package impl;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class WorkManagerImpl {

    public Object workDatabase;

    public Object trackers;

    public Object workTaskExecutor;

    public static Object getInstance(Object p0) {
        return null;
    }
}
