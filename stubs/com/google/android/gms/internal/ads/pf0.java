package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for Mobile Ads' active-view tracker with its web view D. */
public class pf0 {

    public View D;

    public interface View {
        void M0(String name, JSONObject data);
    }
}
