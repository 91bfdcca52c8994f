/*
 * Converts an incoming result into a FutureResult in one of four ways chosen by mode. Mode 0 loads
 * a HandleConfig, and mode 1 logs an exception and passes null to yw1.o. Mode 2 passes an
 * ExecutionException's cause to yw1.n. Any other mode copies an InputStream into a pipe and passes
 * the read end to yw1.o.
 */
package app.queryinfo;

import android.os.ParcelFileDescriptor;

import adutil.ErrorLog;

import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.lb_2;
import com.google.android.gms.internal.ads.lw1;
import com.google.android.gms.internal.ads.yw1;

import futures.FutureResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ResultTransformer implements lw1 {

    public final int mode;

    /**
     * The second argument is ignored; the result matches the one-argument constructor.
     */
    public ResultTransformer(int mode, int ignored) {
        this.mode = mode;
    }

    public ResultTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final FutureResult d(Object result) throws IOException {

        return switch (mode) {
            case 0 -> ((HandleConfig) result).load();
            default -> {
                // Stream the input into a pipe and hand back its read end
                InputStream inputStream = (InputStream) result;
                // pipe[0] is the read end and pipe[1] the write end. The copy is handed to l60.a's
                // executor, so d returns the read end without waiting for the copy to finish.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor read = pipe[0];
                ParcelFileDescriptor write = pipe[1];
                l60.a.execute(new lb_2(inputStream, 10, write));
                yield yw1.o(read);
            }
            case 2 -> {
                // Falls back to the ExecutionException itself when it carries no cause.
                Throwable failure = (ExecutionException) result;
                Throwable cause = failure.getCause();
                yield yw1.n(cause != null ? cause : failure);
            }
            case 1 -> {
                ErrorLog.logError("Error during loading assets.", (Exception) result);
                yield yw1.o(null);
            }
        };
    }
}
