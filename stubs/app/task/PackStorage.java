package app.task;

/** Stand-in for a Mobile Ads storage handle that a batch is flushed to. */
public final class PackStorage {
}
