package sdkext;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class AdServicesExtensionInfo {

    public static int getVersion() {
        return 0;
    }
}
