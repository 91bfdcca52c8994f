package sqlite;

/** Stand-in for Room's query callback as WorkManager's copy names it. */
public interface SqlInterceptor {
}
