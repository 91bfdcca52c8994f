/*
 * Hands out a compiled SQL statement built from the subclass's createSql text, reusing one lazily
 * compiled instance whenever it is free. acquire claims that shared instance with a
 * compare-and-set on inUse, and a caller that loses gets a freshly compiled statement instead.
 * release frees the shared instance only when handed that same object.
 */
package app.tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final Database database;

    public final AtomicBoolean inUse;

    /**
     * Compiled on the first getValue call through CreateStatement; Kotlin's lazy with no mode
     * argument is synchronized.
     */
    public final Lazy statement;

    public SharedStatement(Database database) {
        Preconditions.checkParameter("database", database);
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        // Lazily compiles the shared statement on first use.
        final class CreateStatement extends Lambda implements Function0 {
            public CreateStatement() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SharedStatement.this.createStatement();
            }
        }
        CreateStatement createStatement = new CreateStatement();
        this.statement = LazyKt.lazy(createStatement);
    }

    public final SupportSQLiteStatement createStatement() {
        String sql = createSql();
        // The access and transaction checks run before compiling against the helper's writable
        // database.
        this.database.checkAccess();
        this.database.checkTransaction();
        return this.database.getHelper().getWritableDatabase().compileStatement(sql);
    }

    public abstract String createSql();

    public final SupportSQLiteStatement acquire() {
        this.database.checkAccess();
        // compareAndSet succeeds only for a caller that finds inUse false; that caller gets the
        // shared statement, and every other caller gets a new one until release.
        return !this.inUse.compareAndSet(false, true) ? createStatement() : (SupportSQLiteStatement) this.statement.getValue();
    }

    public final void release(SupportSQLiteStatement straightArrow) {
        Preconditions.checkParameter("statement", straightArrow);
        // Compared by identity, so a separately compiled statement leaves inUse set; calling
        // getValue here also compiles the shared statement if it was never created.
        if (straightArrow == ((SupportSQLiteStatement) this.statement.getValue())) {
            this.inUse.set(false);
        }
    }
}
