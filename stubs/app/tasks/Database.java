package app.tasks;

import android.os.Looper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for Room's RoomDatabase: its open helper and the access checks made before a statement
 * is compiled.
 */
public class Database {

    public final SupportSQLiteOpenHelper helper;

    public Database(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SupportSQLiteOpenHelper getHelper() {
        return helper;
    }

    /**
     * Always refuses the main thread, while Room skips this check once allowMainThreadQueries was
     * set.
     */
    public void checkAccess() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /** No suspending transactions exist here, so there is nothing to check. */
    public void checkTransaction() {
    }
}
