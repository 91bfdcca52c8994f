// Stand-in for WorkManager's WorkManagerImpl: an empty work database, trackers and a task executor.
package impl;

import android.content.Context;

import coroutine.CoroutineDispatcher;
import model.WorkSpecDao;
import trackers.Trackers;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;
    public final Database workDatabase = new Database();
    public final Trackers trackers = new Trackers();
    public final TaskExecutor workTaskExecutor = new TaskExecutor();

    /**
     * Ignores the context and always builds an instance, where WorkManager throws
     * IllegalStateException if it was never initialized or configured.
     */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }

    public static class Database {
        private final WorkSpecDao dao = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return dao;
        }
    }

    public static class TaskExecutor {
        private final CoroutineDispatcher dispatcher = new CoroutineDispatcher();

        public CoroutineDispatcher getTaskCoroutineDispatcher() {
            return dispatcher;
        }
    }
}
