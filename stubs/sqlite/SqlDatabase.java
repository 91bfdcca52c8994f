package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase as Room's query interceptor names it. */
public interface SqlDatabase {
}
