package t5;

/** Stand-in for the Mobile Ads SDK's AdListener: b = onAdFailedToLoad, N = onAdClicked. */
public abstract class d_2 {

    public void b(k_2 error) {
    }

    public void N() {
    }
}
