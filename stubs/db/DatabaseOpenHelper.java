package db;

/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper. */
public interface DatabaseOpenHelper {

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getWritableDatabase();
}
