package app.lifecycle;

/** Stand-in for a lifecycle hook of the bundled SDKs (no member is called). */
public interface LifecycleHook {
}
