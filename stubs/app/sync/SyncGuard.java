package app.sync;

/** Stand-in for Google datatransport's SynchronizationGuard. */
public interface SyncGuard {

    /**
     * Only the nested type exists here, while datatransport's SynchronizationGuard also declares
     * runCriticalSection, which runs one of these.
     */
    interface CriticalSection {
        Object execute();
    }
}
