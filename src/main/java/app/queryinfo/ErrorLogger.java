/*
 * Logs the exception it is given with an empty message and always returns null, for use as a
 * function-style error callback.
 */
package app.queryinfo;

import com.google.android.gms.internal.ads.fq1;

import logging.Logger2;

import java.util.ArrayList;

public final class ErrorLogger implements fq1 {

    @Override
    public final Object apply(Object obj) {
        Exception e = (Exception) obj;
        ArrayList entries = QueryInfoService.ENTRIES;
        Logger2.e("", e);
        return null;
    }
}
