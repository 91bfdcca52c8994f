package app.crash;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's request parcel factory: the request goes on as it is. */
public final class RequestFactory {

    public static RequestWrapper create(Context context, RequestWrapper request) {
        return request;
    }
}
