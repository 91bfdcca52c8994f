package db;

/** Stand-in for androidx.sqlite's SupportSQLiteStatement: a compiled statement. */
public interface StraightArrow {
}
