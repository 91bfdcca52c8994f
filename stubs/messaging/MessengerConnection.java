package messaging;

import android.util.SparseArray;

/** Stand-in for Firebase messaging's Messenger connection: the requests waiting for an answer. */
public class MessengerConnection {

    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public boolean bound;

    /** With nothing pending, the connection is let go. */
    public synchronized void releaseIfIdle() {
        if (pendingRequests.size() == 0) {
            bound = false;
        }
    }
}
