package com.google.android.gms.internal.ads;

import app.concurrent.PendingValue;
import futures.FutureResult;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for Guava's Futures inside the Mobile Ads SDK: done futures (o, n), chaining (r),
 * fallback on a failure type (m) and callbacks (v), each step run on the given executor.
 */
public final class yw1 {

    private yw1() {
    }

    public static PendingValue o(Object value) {
        Value result = new Value();
        result.future.complete(value);
        return result;
    }

    public static PendingValue n(Throwable failure) {
        Value result = new Value();
        result.future.completeExceptionally(failure);
        return result;
    }

    /**
     * The input is awaited with get() inside the executor task, so on a direct executor the caller
     * blocks until it is done; Guava's Futures instead runs the step from a listener once the
     * input completes.
     */
    public static PendingValue r(FutureResult input, lw1 function, Executor executor) {
        Value result = new Value();
        executor.execute(() -> result.from(() -> function.d(input.get()).get()));
        return result;
    }

    public static PendingValue m(FutureResult input, Class<? extends Throwable> type, lw1 fallback, Executor executor) {
        Value result = new Value();
        executor.execute(() -> result.from(() -> {
            try {
                return input.get();
            } catch (ExecutionException e) {
                if (!type.isInstance(e.getCause())) {
                    throw e;
                }
                return fallback.d(e.getCause()).get();
            }
        }));
        return result;
    }

    public static void v(FutureResult input, ww1 callback, Executor executor) {
        executor.execute(() -> {
            Object value;
            try {
                value = input.get();
            } catch (ExecutionException e) {
                callback.m(e.getCause());
                return;
            } catch (Exception e) {
                callback.m(e);
                return;
            }
            callback.h(value);
        });
    }

    /** A future completed once, by value or by failure. */
    static final class Value implements PendingValue {

        final CompletableFuture<Object> future = new CompletableFuture<>();

        interface Step {
            Object run() throws Exception;
        }

        void from(Step step) {
            try {
                future.complete(step.run());
            } catch (ExecutionException e) {
                future.completeExceptionally(e.getCause());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        }

        /**
         * Cancelling ends only this future, unlike Guava, whose derived futures also cancel their
         * input.
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
