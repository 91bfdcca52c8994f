package app.tasks;

import sqlite.SqlInterceptor;

/**
 * 查询拦截程序。
 */
public final class QueryInterceptor implements SqlInterceptor {

}
