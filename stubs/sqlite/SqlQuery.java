package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteQuery. */
public interface SqlQuery {

    String getSql();
}
