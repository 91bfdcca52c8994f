package app.common;

/** Stand-in for a state listener of the Mobile Ads SDK. */
public interface StateListener {

    void onStateEnter();

    void onStateExit();
}
