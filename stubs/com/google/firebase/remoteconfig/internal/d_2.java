// Stand-in for Remote Config's fetch metadata: prefs written under lock b; f/g record a failed or throttled fetch.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class d_2 {

    public SharedPreferences a;
    public final Object b = new Object();

    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
