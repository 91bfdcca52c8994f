package sdkext;

/** Stand-in for an Android SDK-extension version lookup used by Mobile Ads; plain bodies, nothing is sent or stored. */
public class AdServicesExtensionInfo {

    public static int getVersion() {
        return 0;
    }
}
