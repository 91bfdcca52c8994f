package app.crash;

/** Stand-in for the Mobile Ads SDK's initialization callback of the settings manager. */
public final class InitCallback {

    public final SettingManager manager;

    public InitCallback(SettingManager manager) {
        this.manager = manager;
    }
}
