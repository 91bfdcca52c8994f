package app.common;

import app.configfetch.ConfigFetcher;
import app.tasks.Continuation;
import app.tasks.Task;
import app.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.b_2;

/** Stand-in for Remote Config's activation step: activates nothing and answers true. */
public final class ConfigActivator implements Continuation {

    public ConfigActivator(ConfigFetcher fetcher, b_2 container) {
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(Boolean.TRUE);
    }
}
