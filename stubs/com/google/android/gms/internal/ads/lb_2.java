package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for a Mobile Ads task by kind; kind 10 copies a stream into the write end of a pipe and
 * closes both.
 */
public final class lb_2 implements Runnable {

    public final Object first;
    public final int kind;
    public final Object second;

    public lb_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        try (InputStream in = (InputStream) first;
             OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream((ParcelFileDescriptor) second)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("Ads", "Error piping the stream", e);
        }
    }
}
