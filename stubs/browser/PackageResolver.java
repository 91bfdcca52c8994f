package browser;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class PackageResolver {

    public static String findPackage(Object p0) {
        return null;
    }
}
