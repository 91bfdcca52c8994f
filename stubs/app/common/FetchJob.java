package app.common;

import app.configfetch.ConfigFetcher;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Callable;

/** Stand-in for Remote Config's fetch call: answers the fetched container. */
public final class FetchJob implements Callable {

    public final Object result;

    public FetchJob(ConfigFetcher fetcher, int kind, b_2 result) {
        this.result = result;
    }

    @Override
    public Object call() {
        return result;
    }
}
