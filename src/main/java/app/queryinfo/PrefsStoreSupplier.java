/*
 * Creates a new QueryInfoPrefs on every b() call, using the Context from the wrapped supplier,
 * which the constructor requires to be an ob0.
 */
package app.queryinfo;

import android.content.Context;

import com.google.android.gms.internal.ads.gg2;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.ads.wf2;

public final class PrefsStoreSupplier implements wf2 {

    public final gg2 contextSupplier;

    public PrefsStoreSupplier(ob0 contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object b() {
        Context context = ((ob0) contextSupplier).a();
        return new QueryInfoPrefs(context);
    }
}
