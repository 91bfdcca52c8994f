package app.tasks;

import db.DatabaseOpenHelper;
import db.SqlDatabase;

import java.io.File;

/**
 * Every override throws on use, and getOpenHelper returns null.
 */
public final class OpenHelper implements DatabaseOpenHelper, DelegatingOpenHelper {
    public boolean initialized;
    public DatabaseConfig database;

    @Override
    public final synchronized void close() {
        throw null;
    }

    public final void copyFromFile(File file) {
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    public final void initialize(boolean writable) {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        // The flag is set only after initialize returns, so a failed initialize is retried on the
        // next call.
        if (!this.initialized) {
            initialize(true);
            this.initialized = true;
        }
        throw null;
    }

    @Override
    public final DatabaseOpenHelper getOpenHelper() {
        return null;
    }
}
