package app.decode;

import com.google.android.gms.internal.ads.fi0;
import com.google.android.gms.internal.ads.ww1;

/** Stand-in for a Mobile Ads callback that hands the end of a chain to another callback. */
public final class MultiCallback implements ww1 {

    public final fi0 loader;
    public final ww1 callback;
    public final int kind;

    public MultiCallback(fi0 loader, ww1 callback, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void h(Object result) {
        callback.h(result);
    }

    @Override
    public void m(Throwable failure) {
        callback.m(failure);
    }
}
