package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class mp implements android.content.ServiceConnection {

    public java.util.concurrent.atomic.AtomicBoolean b;

    public Object c;

    public Object d;

    public Object f;

    public Object a;

    @Override
    public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
    }
    
    @Override
    public void onServiceDisconnected(android.content.ComponentName name) {
    }
}
