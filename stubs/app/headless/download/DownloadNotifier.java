package app.headless.download;

/** Stand-in for Play Core's notifier that hands download events to its listener. */
public final class DownloadNotifier {

    public DownloadListener listener;
}
