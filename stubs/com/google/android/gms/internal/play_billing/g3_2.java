package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Future;

/**
 * Stand-in for Guava's InternalFutureFailureAccess inside Play Billing: a future that can tell its
 * failure at once.
 */
public interface g3_2 extends Future<Object> {

    Throwable a();
}
