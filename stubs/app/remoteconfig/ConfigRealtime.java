package app.remoteconfig;

import app.configfetch.ConfigFetcher;

import java.util.concurrent.Executor;

/** Stand-in for Remote Config's realtime handler. */
public class ConfigRealtime {

    public ConfigFetcher fetcher;
    public Executor executor = Runnable::run;
}
