package app.configfetch;

import java.util.concurrent.Executor;

/** Stand-in for Remote Config's fetch handler. */
public class ConfigFetcher {

    public Executor executor = Runnable::run;
}
