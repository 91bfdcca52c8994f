package androidx.sqlite.db;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase: compiles statements. */
public interface SupportSQLiteDatabase {

    SupportSQLiteStatement compileStatement(String sql);
}
