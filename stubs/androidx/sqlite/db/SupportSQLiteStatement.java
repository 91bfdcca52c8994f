package androidx.sqlite.db;

/** Stand-in for androidx.sqlite's SupportSQLiteStatement: a compiled statement. */
public interface SupportSQLiteStatement {
}
