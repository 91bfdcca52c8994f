package androidx.sqlite.db;

/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper. */
public interface SupportSQLiteOpenHelper {

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSQLiteDatabase getWritableDatabase();
}
