package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for a Mobile Ads JSON request writer. */
public interface hx {
    JSONObject h(Object request);
}
