package app.crash;

/** Stand-in for a Mobile Ads client event listener. */
public interface ClientListener {

    void onEvent();
}
