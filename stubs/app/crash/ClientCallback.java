package app.crash;

/** Stand-in for a Mobile Ads client callback. */
public interface ClientCallback {

    void onCallback();
}
