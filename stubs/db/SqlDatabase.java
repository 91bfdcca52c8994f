package db;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase: compiles statements. */
public interface SqlDatabase {

    StraightArrow compileStatement(String sql);
}
