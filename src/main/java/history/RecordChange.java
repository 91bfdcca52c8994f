package history;

/** Told when the history drops it. */
public interface RecordChange {
    void onRemoved();
}
