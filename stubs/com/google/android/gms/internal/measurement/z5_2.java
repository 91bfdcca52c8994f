package com.google.android.gms.internal.measurement;

import app.headless.download.LockedAction;
import app.headless.download.SessionStore;

/**
 * Stand-in for an obfuscated session-store update of Play Core: records a pack's new type and
 * version.
 */
public final class z5_2 implements LockedAction {

    public final SessionStore store;
    public final String packName;
    public final int packType;
    public final long version;

    public z5_2(SessionStore store, String packName, int packType, long version) {
        this.store = store;
        this.packName = packName;
        this.packType = packType;
        this.version = version;
    }

    /** The stand-in sessions hold no pack state, so there is nothing to update. */
    @Override
    public Object get() {
        return null;
    }
}
