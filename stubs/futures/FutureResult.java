package futures;

import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture inside the Mobile Ads SDK. */
public interface FutureResult extends Future<Object> {
}
