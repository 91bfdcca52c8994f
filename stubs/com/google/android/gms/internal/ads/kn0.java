package com.google.android.gms.internal.ads;

import app.task.PackStorage;
import java.util.List;

/** Stand-in for a Mobile Ads batch of items flushed once to a storage. */
public final class kn0 {

    public List a;
    public Sink b;
    public PackStorage c;
    public boolean d;

    /** Where the batch goes. */
    public interface Sink {

        void c(List items, PackStorage storage);
    }
}
