package app.tasks;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for Room's DelegatingOpenHelper: an open helper that wraps another. */
public interface DelegatingOpenHelper {

    SupportSQLiteOpenHelper getOpenHelper();
}
