package y5;

/** Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener. */
public interface b_2 {

    void a(a_2 initializationStatus);
}
