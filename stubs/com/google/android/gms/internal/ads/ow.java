// Stand-in for a Mobile Ads internal web view that runs a script.
package com.google.android.gms.internal.ads;

public interface ow {
    void b(String script);
}
