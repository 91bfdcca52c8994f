/*
 * Provides the two SqlDatabase query overloads, one of them taking a CancellationSignal; the query
 * branches of this package's runnables cast their owner to this type.
 */
package app.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;

import sqlite.SqlDatabase;
import sqlite.SqlQuery;

/**
 * 数据库查询实现。
 */
public final class TaskDatabase implements SqlDatabase {

    public Cursor query(final SqlQuery query) {
        throw null;
    }

    public Cursor query(final SqlQuery sqlQuery, CancellationSignal cancellationSignal) {
        throw null;
    }
}
