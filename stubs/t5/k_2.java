package t5;

/** Stand-in for the Mobile Ads SDK's LoadAdError (b = the message). */
public final class k_2 {

    public final String b;

    public k_2(String message) {
        this.b = message;
    }
}
