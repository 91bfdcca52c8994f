package app.tasks;

import sqlite.SqlCallback;

/**
 * SqlCallback 的实现。
 */
public final class ModuleManager implements SqlCallback {
}
