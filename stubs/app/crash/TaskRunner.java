// Stand-in for a Mobile Ads listener told that its task ran.
package app.crash;

public interface TaskRunner {
    void j();
}
