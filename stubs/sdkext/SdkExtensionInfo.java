package sdkext;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class SdkExtensionInfo {

    public static Object getVersion() {
        return null;
    }
}
