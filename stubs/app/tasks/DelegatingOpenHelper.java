package app.tasks;

import db.DatabaseOpenHelper;

/** Stand-in for Room's DelegatingOpenHelper: an open helper that wraps another. */
public interface DelegatingOpenHelper {

    DatabaseOpenHelper getOpenHelper();
}
