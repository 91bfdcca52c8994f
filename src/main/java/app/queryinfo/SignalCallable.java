package app.queryinfo;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.s50;

import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {

    public final int requestType;

    public final Bundle extras;

    public final s50 request;

    public final QueryInfoService service;

    public SignalCallable(QueryInfoService service, s50 request, int requestType, Bundle bundle) {
        this.service = service;
        this.request = request;
        this.requestType = requestType;
        this.extras = bundle;
    }

    @Override
    public final Object call() {
        final QueryInfoService svc = service;
        // The context is read from the service when call() runs, not when the callable is built.
        Context ctx = svc.context;
        return svc.generateSignals(ctx, request.D, request.E, request.F, request.G, requestType, request.I, extras, request);
    }
}
