package app.headless.download;

/** Stand-in for Play Core asset delivery: a pack slice: its pack name and status. */
public final class SliceInfo {

    public String name;
    public int status;
}
