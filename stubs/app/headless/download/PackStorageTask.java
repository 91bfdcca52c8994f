package app.headless.download;

import c9.MemoizedProvider;

/** Stand-in for Play Core asset delivery: a storage task with a lazily made helper. */
public final class PackStorageTask {

    public final PackStorage storage;
    public final MemoizedProvider helper;

    public PackStorageTask(PackStorage storage, MemoizedProvider helper) {
        this.storage = storage;
        this.helper = helper;
    }
}
