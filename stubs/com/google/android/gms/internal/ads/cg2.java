package com.google.android.gms.internal.ads;

/** Stand-in for Dagger's InstanceFactory inside the Mobile Ads SDK: provides one given value. */
public final class cg2 implements gg2 {

    public final Object instance;

    public cg2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object b() {
        return instance;
    }
}
