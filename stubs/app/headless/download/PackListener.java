package app.headless.download;

/** Stand-in for Play Core asset delivery: hears of packs whose files changed. */
public final class PackListener {

    public void onPackChanged(String packName) {
    }
}
