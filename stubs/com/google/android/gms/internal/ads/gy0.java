package com.google.android.gms.internal.ads;

/** Stand-in for the ExoPlayer ParsableByteArray bundled in Mobile Ads: data a, position b, limit c. */
public class gy0 {

    public byte[] a = new byte[0];
    public int b;
    public int c;

    public void g(int size) {
        a = a.length < size ? new byte[size] : a;
        b = 0;
        c = size;
    }

    public void h(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    public int o() {
        return c - b;
    }

    public void k(int count) {
        b += count;
    }

    public void j(int position) {
        b = position;
    }

    public int w() {
        return a[b++] & 0xFF;
    }

    public int A() {
        return w() << 8 | w();
    }
}
