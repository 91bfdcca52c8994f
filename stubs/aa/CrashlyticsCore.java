package aa;

/** Stand-in for the Crashlytics core: holds the controller. */
public final class CrashlyticsCore {

    public final a0_2 g = new a0_2();
}
