package app.headless.download;

/** Stand-in for Play Core's download-event listener. */
public interface DownloadListener {

    void onEvent(int kind, Object details, String message);
}
