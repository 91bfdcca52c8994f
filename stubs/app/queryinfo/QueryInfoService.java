package app.queryinfo;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.internal.ads.s50;
import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads query-info service. No ad signals are made in this build:
 * generateSignals refuses.
 */
public final class QueryInfoService {

    public static final ArrayList ENTRIES = new ArrayList();

    public final Context context;

    public QueryInfoService(Context context) {
        this.context = context;
    }

    public Object generateSignals(Context context, Object d, Object e, Object f, Object g, int requestType, Object i, Bundle extras, s50 request) {
        throw new IllegalStateException("No ad signals in this build");
    }
}
