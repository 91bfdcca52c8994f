package app.concurrent;

import futures.FutureResult;

/** Stand-in for a Mobile Ads future that is already, or later, done. */
public interface PendingValue extends FutureResult {
}
