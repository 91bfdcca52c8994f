package app.headless.download;

/** Stand-in for Play Core asset delivery: compares pack versions with the app version. */
public final class PackVersionChecker {

    public final PackStorage storage;
    public final AppVersionCache versionCache;

    public PackVersionChecker(PackStorage storage, AppVersionCache versionCache) {
        this.storage = storage;
        this.versionCache = versionCache;
    }
}
