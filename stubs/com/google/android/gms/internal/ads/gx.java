package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for a Mobile Ads JSON response reader. */
public interface gx {
    Object b(JSONObject json);
}
