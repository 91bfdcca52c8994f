package browser;

/** Stand-in for Mobile Ads' custom-tabs package resolver (renamed); plain bodies, nothing is sent or stored. */
public class PackageResolver {

    public static String findPackage(Object p0) {
        return null;
    }
}
