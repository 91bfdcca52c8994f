/*
 * Holds one Gson instance, created at class load and shared across the process.
 */
package app.analytics;

import com.google.gson.Gson;

public final class SharedInstances {
    public static final Gson sharedInstance = new Gson();
}
