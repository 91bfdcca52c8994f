package app.crash;

/** Stand-in for the Mobile Ads SDK's ad request data. */
public final class RequestWrapper {

    public final Object extras;

    public RequestWrapper(Object extras) {
        this.extras = extras;
    }
}
