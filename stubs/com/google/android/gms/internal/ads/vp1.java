package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class vp1 implements android.content.ServiceConnection {

    public final wp1 client;

    public vp1(wp1 client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
    }
    
    @Override
    public void onServiceDisconnected(android.content.ComponentName name) {
    }
}
