package app.tasks;

/** Stand-in for Room's DatabaseConfiguration. */
public final class DatabaseConfig {
}
