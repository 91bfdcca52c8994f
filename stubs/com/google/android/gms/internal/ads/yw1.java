package com.google.android.gms.internal.ads;

import app.concurrent.PendingValue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Guava's Futures inside the Mobile Ads SDK: futures already done, with a value or a
 * failure.
 */
public final class yw1 {

    private yw1() {
    }

    public static PendingValue o(Object value) {
        return new Done(value, null);
    }

    public static PendingValue n(Throwable failure) {
        return new Done(null, failure);
    }

    /** A future that is done from the start. */
    static final class Done implements PendingValue {

        final Object value;
        final Throwable failure;

        Done(Object value, Throwable failure) {
            this.value = value;
            this.failure = failure;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() throws ExecutionException {
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }
    }
}
