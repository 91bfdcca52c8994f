// Stand-in for a Mobile Ads internal named marker (a copy of kotlinx-coroutines' Symbol): an
// object compared by identity that prints its name.
package com.google.android.gms.internal.ads;

public final class pn0 {
    public final String name;

    public pn0(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
