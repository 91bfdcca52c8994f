package app.headless.download;

/** Stand-in for a Play Core download event. */
public final class DownloadEvent {

    public int kind;
    public Object details;
    public Object message;
}
