package sqlite;

/** Stand-in for Room's database callback as WorkManager's copy names it. */
public interface SqlCallback {
}
