package app.binder;

/** Stand-in for the Mobile Ads SDK's binder adapter: turns an IBinder into its interface. */
public interface BinderAdapter {

    Object adapt(Object binder);
}
