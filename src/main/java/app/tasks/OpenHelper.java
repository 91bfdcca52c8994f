/*
 * Implements the open-helper contract along with DelegatingOpenHelper. getWritableDatabase runs
 * initialize(true) only on its first call, using the initialized flag, and getOpenHelper returns
 * null, so no delegate helper is reported.
 */
package app.tasks;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public final class OpenHelper implements SupportSQLiteOpenHelper, DelegatingOpenHelper {
    public boolean initialized;
    public DatabaseConfig database;

    @Override
    public final synchronized void close() {
        throw null;
    }

    /**
     * Every call throws IllegalStateException.
     */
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
    public final SupportSQLiteDatabase getWritableDatabase() {
        // The flag is set only after initialize returns, so if initialize throws, the next call
        // runs it again.
        if (!this.initialized) {
            initialize(true);
            this.initialized = true;
        }
        throw null;
    }

    @Override
    public final SupportSQLiteOpenHelper getOpenHelper() {
        return null;
    }
}
