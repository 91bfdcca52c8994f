// Stand-in for a Mobile Ads internal future that an executor wrapper reports to.
package com.google.android.gms.internal.ads;

public abstract class sw1 {
}
